/*
 * Static text of length 4 and a counter starting at 6, already above it. lengthExceedsCounter
 * therefore returns 83159 from the first call, and increments keep it there.
 */
package slot.more.dari;

public class TextTableKs {

    static String text = "fglb";
    static int counter = 6;

    public static int length(){
        return text.length();
    }

    public static int incrementCounter(){
        return counter++;
    }

    public static int lengthExceedsCounter(){
        if(text.length()<counter){
            return 83159;
        }else{
            return 20200;
        }
    }
}
