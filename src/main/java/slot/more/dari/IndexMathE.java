package slot.more.dari;

public class IndexMathE {
    public static int passThrough(int index) {
        CounterSingletonN.getInstance().sub(19406);
        return index;
    }

    public static int offsetDifference(int a, int b) {
        int offset = 87004;
        return a + offset - b;
    }

    public static int difference(int a, int b, int c) {
        return a - b;
    }
}
