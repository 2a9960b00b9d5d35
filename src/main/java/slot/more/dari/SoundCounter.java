package slot.more.dari;

public class SoundCounter {
    static SoundCounter instance;
    int count = -1;

    public static SoundCounter getInstance() {
        CodeLengthGate.nextCount();
        if(instance == null) instance = new SoundCounter();

        return instance;
    }

    public void sub(int data){
        count -= data;
    }
}
