/*
 * An option's selected index and its highest value, both written to the options file.
 */
package mike.prisonsutil.wrapper;

import com.google.gson.annotations.Expose;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
public class OptionIndex {

    @Expose
    private int currentIndex;

    @Expose
    private int maxIndex;
}
