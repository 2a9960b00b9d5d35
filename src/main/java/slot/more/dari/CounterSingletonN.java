/*
 * Lazily created shared instance whose int count starts at -1 and drops by each sub argument, so
 * sub(3) leaves -4.
 */
package slot.more.dari;

public class CounterSingletonN {
    static CounterSingletonN val;
    int count = -1;

    public static CounterSingletonN getInstance() {
        if (val == null)
            val = new CounterSingletonN();
        return val;
    }

    public void sub(int a) {
        count -= a;
    }
}
