package slot.more.dari;

public class IndexMathG {
    public static int passThrough(int index) {
        return index;
    }

    public static int offsetDifference(int a, int b) {
        int offset = 77439;
        return a + offset - b;
    }

    public static int difference(int a, int b, int c) {
        return a - b;
    }
}
