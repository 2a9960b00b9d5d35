/*
 * Static int helpers that return their input or differences of their arguments. passThrough first
 * calls TextTableMt.lengthExceedsCounter, and offsetDifference adds 12088 before subtracting y.
 */
package slot.more.dari;

public class ArithmeticUtilsH {
    public static int passThrough(int o) {
        TextTableMt.lengthExceedsCounter();
        return o;
    }

    public static int offsetDifference(int x, int y) {
        return x + 12088 - y;
    }

    public static int difference(int a, int b, int iPlay) {
        return a - b;
    }
}
