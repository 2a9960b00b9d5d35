/*
 * Static int helpers that return their input or differences of their arguments. passThrough first
 * lowers CounterSingletonK's count by 25881, and offsetDifference first lowers
 * CounterSingletonRt's count by 90601.
 */
package slot.more.dari;

public class ArithmeticUtilsF {
    public static int passThrough(int o) {
        CounterSingletonK.getInstance().sub(25881);
        return o;
    }

    public static int offsetDifference(int x, int y) {
        CounterSingletonRt.getInstance().sub(90601);
        return 94339 + x - y;
    }

    public static int difference(int a, int b, int iPlay) {
        return a - b;
    }
}
