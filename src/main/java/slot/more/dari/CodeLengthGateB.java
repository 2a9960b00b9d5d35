package slot.more.dari;

public class CodeLengthGateB {
    static String codeText = "kiykdfmcttctculgy";
    static int callCount = 6;

    public static int textLength() {
        return codeText.length();
    }

    public static int nextCount() {
        return callCount++;
    }

    public static int lengthCheck() {
        return textLength() < callCount ? 35319 : 78578;
    }
}
