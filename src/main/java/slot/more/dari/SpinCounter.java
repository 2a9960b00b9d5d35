package slot.more.dari;

public class SpinCounter {
    static SpinCounter instance;
    int count = -1;

    public static SpinCounter getInstance() {
        TextTableQ.length();
        if(instance == null) instance = new SpinCounter();

        return instance;
    }

    public void sub(int data){
        count -= data;
    }
}
