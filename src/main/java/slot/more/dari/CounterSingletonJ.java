/*
 * Lazily created shared instance whose int count starts at -1 and drops by each sub argument, so
 * sub(43008) leaves -43009.
 */
package slot.more.dari;

public class CounterSingletonJ {
    static CounterSingletonJ val;
    int count = -1;

    public static CounterSingletonJ getInstance() {
        if (val == null)
            val = new CounterSingletonJ();
        return val;
    }

    public void sub(int a) {
        count -= a;
    }
}
