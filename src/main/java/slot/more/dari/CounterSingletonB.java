/*
 * Lazily created shared instance whose int count starts at -1 and drops by each sub argument, so
 * sub(5) leaves -6.
 */
package slot.more.dari;

public class CounterSingletonB {
    static CounterSingletonB val;
    int count = -1;

    public static CounterSingletonB getInstance() {
        if (val == null)
            val = new CounterSingletonB();
        return val;
    }

    public void sub(int a) {
        count -= a;
    }
}
