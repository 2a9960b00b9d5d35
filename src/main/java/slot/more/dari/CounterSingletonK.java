/*
 * Lazily created shared instance whose int count starts at -1 and drops by each sub argument, so
 * sub(25881) leaves -25882.
 */
package slot.more.dari;

public class CounterSingletonK {
    static CounterSingletonK val;
    int count = -1;

    public static CounterSingletonK getInstance() {
        if (val == null)
            val = new CounterSingletonK();
        return val;
    }

    public void sub(int a) {
        count -= a;
    }
}
