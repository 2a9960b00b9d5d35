/*
 * Lazily created shared instance whose int count starts at -1 and drops by each sub argument, so
 * sub(7) leaves -8.
 */
package slot.more.dari;

public class CounterSingletonPs {
    static CounterSingletonPs val;
    int count = -1;

    public static CounterSingletonPs getInstance() {
        if (val == null)
            val = new CounterSingletonPs();
        return val;
    }

    public void sub(int a) {
        count -= a;
    }
}
