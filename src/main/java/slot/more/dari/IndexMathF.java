package slot.more.dari;

public class IndexMathF {
    public static int passThrough(int index) {
        return index;
    }

    public static int offsetDifference(int a, int b) {
        int offset = 29239;
        return a + offset - b;
    }

    public static int difference(int a, int b, int c) {
        return a - b;
    }
}
