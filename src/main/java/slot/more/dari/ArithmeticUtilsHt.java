/*
 * Static int helpers that return their input or differences of their arguments. offsetDifference
 * calls IndexMathC.difference and then returns 87748 + x - y.
 */
package slot.more.dari;

public class ArithmeticUtilsHt {
    public static int passThrough(int o) {
        return o;
    }

    public static int offsetDifference(int x, int y) {
        IndexMathC.difference(86919, 3474, 80073);
        return 87748 + x - y;
    }

    public static int difference(int a, int b, int iPlay) {
        return a - b;
    }
}
