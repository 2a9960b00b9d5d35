package slot.more.dari;

public class CodeLengthGate {
    static String codeText = "sppgmtnflgorhwpurkkikah";
    static int callCount = 6;

    public static int textLength() {
        return codeText.length();
    }

    public static int nextCount() {
        return callCount++;
    }

    public static int lengthCheck() {
        return textLength() < callCount ? 33244 : 82371;
    }
}
