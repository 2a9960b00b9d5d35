/*
 * Static int helpers that return their input or differences of their arguments.
 */
package slot.more.dari;

public class ArithmeticUtilsA {
    public static int passThrough(int o) {
        return o;
    }

    public static int offsetDifference(int x, int y) {
        // Lowers CounterSingletonJ's shared count by 43008 on every call, before the sum is
        // formed.
        CounterSingletonJ.getInstance().sub(43008);
        return 99269 + x - y;
    }

    public static int difference(int a, int b, int iPlay) {
        return a - b;
    }
}
