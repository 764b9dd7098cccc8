// Stand-in for the game's Formatting (class_124): the codes the mod uses.
package net.minecraft;

public enum class_124 {
    field_1054('e'), field_1060('a'), field_1061('c'), field_1067('l');

    private final char code;

    class_124(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
