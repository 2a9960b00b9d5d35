package slot.more.dari;

public class TextTableE {

    static String text = "eyhpybq";
    static int counter = 6;

    public static int length(){
        return text.length();
    }

    public static int incrementCounter(){
        return counter++;
    }

    /**
     * Returns 59652 once counter passes 7, the text length. That takes two increments from 6.
     */
    public static int lengthExceedsCounter(){
        IndexMathD.offsetDifference(5608, 55272);
        if(text.length()<counter){
            return 59652;
        }else{
            return 32624;
        }
    }
}
