/*
 * Static int helpers: identity, 73991 + x - y, and a - b, where difference first calls
 * IndexMathG.offsetDifference.
 */
package slot.more.dari;

public class ArithmeticUtilsP {
    public static int passThrough(int o) {
        return o;
    }

    public static int offsetDifference(int x, int y) {
        return 73991+ x - y;
    }

    public static int difference(int a, int b, int iPlay) {
        IndexMathG.offsetDifference(69705, 77439);
        return a - b;
    }
}
