/*
 * Lazily created shared instance whose int count starts at -1 and drops by each sub argument, so
 * sub(10) leaves -11.
 */
package slot.more.dari;

public class CounterSingletonC {
    static CounterSingletonC val;
    int count = -1;

    public static CounterSingletonC getInstance() {
        if (val == null)
            val = new CounterSingletonC();
        return val;
    }

    public void sub(int a) {
        count -= a;
    }
}
