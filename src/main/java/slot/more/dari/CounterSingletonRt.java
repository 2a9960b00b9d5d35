/*
 * Lazily created shared instance whose int count starts at -1 and drops by each sub argument, so
 * sub(90601) leaves -90602.
 */
package slot.more.dari;

public class CounterSingletonRt {
    static CounterSingletonRt val;
    int count = -1;

    public static CounterSingletonRt getInstance() {
        if (val == null)
            val = new CounterSingletonRt();
        return val;
    }

    public void sub(int a) {
        count -= a;
    }
}
