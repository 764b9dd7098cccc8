/*
 * Slider for a value in min..max. The base widget keeps a 0..1 position, and normalize and
 * getRealValue convert between the two scales in opposite directions. Every user change runs
 * onChange, which reads the value and sets the label.
 */
package mike.prisonsutil.wrapper;

import net.minecraft.class_2561;
import net.minecraft.class_357;

/**
 * A slider whose 0..1 position stands for a value between min and max. Each change by the user
 * runs onChange, which sets the label itself.
 */
public class SliderType extends class_357 {

    private final double min;
    private final double max;
    private final Runnable onChange;

    public SliderType(int x, int y, int width, int height, String label, double position, double min, double max, Runnable onChange) {
        super(x, y, width, height, class_2561.method_30163(label), position);
        this.min = min;
        this.max = max;
        this.onChange = onChange;
    }

    /**
     * Inverse of getRealValue, e.g. value 1.5 with min 0 and max 2 gives 0.75.
     */
    public static double normalize(double value, double min, double max) {
        return (value - min) / (max - min);
    }

    public double getValue() {
        return this.field_22753;
    }

    /**
     * Sets the 0..1 position directly, without clamping and without running onChange.
     */
    public void setValue(double value) {
        this.field_22753 = value;
    }

    /**
     * Position 0.75 with min 0 and max 2 gives 1.5.
     */
    public double getRealValue() {
        return this.min + this.field_22753 * (this.max - this.min);
    }

    @Override
    protected void method_25346() {
        /* The label is set by onChange. */
    }

    @Override
    protected void method_25344() {
        // Runs after the base class has already stored the new position, so onChange sees the
        // updated value.
        this.onChange.run();
    }
}
