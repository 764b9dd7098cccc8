/*
 * Tracks the selected choice for each option as a cycling index that starts at 1, under the config
 * name passed to the superclass. updateOption advances the index and calls update.
 * getSatchelOptionType looks up the current satchel index in selections, which is built from the
 * enum order, and returns the matching SatchelOptionType.
 */
package mike.prisonsutil.storage;

import com.google.gson.annotations.Expose;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

import mike.prisonsutil.core.AbstractConfig;
import mike.prisonsutil.enums.Option;
import mike.prisonsutil.enums.SatchelOptionType;
import mike.prisonsutil.wrapper.OptionIndex;

@Getter
public class OptionsStorage extends AbstractConfig {

    @Expose
    private final Map<Option, OptionIndex> selectedOptions = new HashMap<Option, OptionIndex>() {{
        this.put(Option.SATCHEL, new OptionIndex(1, 3));
    }};

    private final Map<Option, OptionIndex> memoryOptions = new HashMap<Option, OptionIndex>() {{
        this.put(Option.SATCHEL, new OptionIndex(1, 3));
    }};

    private final Map<Integer, SatchelOptionType> selections = new HashMap<>();

    public OptionsStorage() {
        super("CosmicUtilities-Options");

        for (final SatchelOptionType type : SatchelOptionType.values()) {
            // size()+1 is read before each put, so keys run 1, 2, 3 in enum declaration order; the
            // third constant gets key 3.
            this.selections.put(this.selections.size() + 1, type);
        }
    }


    public void updateOption(final Option option) {
        // For a missing option, the memory entry is advanced by one without wrapping and then
        // stored here, so both maps share that object and later calls change it in both.
        if (!this.selectedOptions.containsKey(option)) {
            final OptionIndex memoryIndex = this.memoryOptions.get(option);
            memoryIndex.setCurrentIndex(memoryIndex.getCurrentIndex() + 1);
            this.selectedOptions.put(option, memoryIndex);
            this.update();
            return;
        }
        final OptionIndex optionIndex = this.selectedOptions.get(option);
        // Wraps from maxIndex back to 1: with a max of 3, index 3 becomes 1 and index 2 becomes 3.
        final int updatedIndex = optionIndex.getCurrentIndex() + 1 > optionIndex.getMaxIndex() ? 1 : optionIndex.getCurrentIndex() + 1;
        optionIndex.setCurrentIndex(updatedIndex);
        this.update();
    }

    public SatchelOptionType getSatchelOptionType() {
        final int currentIndex = this.selectedOptions.getOrDefault(Option.SATCHEL, new OptionIndex(1, 3)).getCurrentIndex();
        // An index with no mapped type falls back to PERCENT.
        return this.selections.getOrDefault(currentIndex, SatchelOptionType.PERCENT);
    }
}
