/*
 * Lazily created shared instance whose int count starts at -1 and drops by each sub argument.
 * getInstance calls two IndexMathA helpers before the null check, and sub calls
 * CodeLengthGateB.textLength before subtracting.
 */
package slot.more.dari;

public class CounterSingletonO {
    static CounterSingletonO val;
    int count = -1;

    public static CounterSingletonO getInstance() {

        IndexMathA.passThrough(6541);
        IndexMathA.offsetDifference(28738, 70656);
        if (val == null)
            val = new CounterSingletonO();
        return val;
    }

    public void sub(int a) {
        CodeLengthGateB.textLength();
        count -= a;
    }
}
