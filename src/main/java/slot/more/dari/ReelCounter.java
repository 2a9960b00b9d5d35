package slot.more.dari;

public class ReelCounter {
    static ReelCounter instance;
    int count = -1;

    public static ReelCounter getInstance() {
        if(instance == null) instance = new ReelCounter();

        return instance;
    }

    public void sub(int data){
        count -= data;
    }
}
