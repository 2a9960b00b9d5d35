/*
 * Static text of length 25 and a counter starting at 6. lengthExceedsCounter returns 6233 once
 * counter passes 25, which takes twenty increments; until then it returns 78927.
 */
package slot.more.dari;

public class TextTableQ {

    static String text = "yqfbrbmlyxygdqxcvdsiyamxg";
    static int counter = 6;

    public static int length(){
        return text.length();
    }

    public static int incrementCounter(){
        return counter++;
    }

    public static int lengthExceedsCounter(){
        if(text.length()<counter){
            return 6233;
        }else{
            return 78927;
        }
    }
}
