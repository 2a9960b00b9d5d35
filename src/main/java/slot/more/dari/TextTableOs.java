/*
 * Static text of length 24 and a counter starting at 6. lengthExceedsCounter returns 28526 once
 * counter passes 24, which takes nineteen increments; until then it returns 17113.
 */
package slot.more.dari;

public class TextTableOs {

    static String text = "pmgpmjrweksuvbfawrrlbcwy";
    static int counter = 6;

    public static int length(){
        return text.length();
    }

    public static int incrementCounter(){
        return counter++;
    }

    public static int lengthExceedsCounter(){
        if(text.length()<counter){
            return 28526;
        }else{
            return 17113;
        }
    }
}
