package slot.more.dari;

public class IndexMathC {
    public static int passThrough(int index) {
        return index;
    }

    public static int offsetDifference(int a, int b) {
        int offset = 3474;
        return a + offset - b;
    }

    public static int difference(int a, int b, int c) {
        return a - b;
    }
}
