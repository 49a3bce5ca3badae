/*
 * Scores a name as one digit from the values of its letters. Letters a..z get values that cycle 1
 * to 9. Each word's letter values are summed and reduced to one digit, then the word results are
 * added and reduced again. The heart and personality scores first keep only the vowels and spaces,
 * or drop the vowels, and then run that same word-by-word sum. The map is built once in the
 * constructor and is only read after that.
 */
package com.core.fortune.algo;

import java.util.HashMap;

public class LifePathValue {
    /**
     * Maps each lowercase letter to its value: a..i get 1..9, j..r get 1..9, and s..z get 1..8.
     */
    HashMap<String, Integer> map;


    public LifePathValue() {
        populate_map();
    }

    private void populate_map() {
        map = new HashMap<>();
        int value = 1;
        for (int i = 0; i < 26; i++) {
            char cur_ch = (char) (i + 'A');
            String key = String.valueOf(cur_ch).toLowerCase();
            int toPutIn_Value = value++;
            // Wraps after 9: once 9 is handed out, the next letter gets 1 again.
            if (toPutIn_Value > 8)
                value = 1;
            map.put(key, toPutIn_Value);
        }
    }

    /**
     * Splits on single spaces and skips empty words, so doubled spaces add nothing. Any character
     * other than a..z or space counts 0.
     */
    public int get_exp_destiny_value(String Name) {
        Name = Name.toLowerCase();
        String[] name_arr = Name.split(" ");
        int sum = 0;
        for (String name : name_arr) {
            if (name.trim().length() != 0)
                sum += life_path(name);
        }
        // Example: for "ab cd" the words give 1+2=3 and 3+4=7, a total of 10, which reduces to 1.
        return manipulate_till_single_digit(sum);
    }

    public int get_heart_desire(String Name) {
        char[] name_arr = Name.toLowerCase().toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        for (char ch : name_arr) {
            // Only a, e, i, o and u count as vowels, so y is scored as a consonant. Spaces are
            // kept so that the word split still sees the boundaries.
            stringBuilder.append(ch == 'a' || ch == 'i' || ch == 'e' || ch == 'o' || ch == 'u' || ch == ' ' ? ch : "");
        }
        return get_exp_destiny_value(String.valueOf(stringBuilder));
    }

    public int get_personality_no(String Name) {
        Name = Name.toLowerCase();
        // Removing the vowels leaves spaces and any other characters, and those other characters
        // score 0 anyway.
        Name = Name.replaceAll("a|e|i|o|u", "");
        return get_exp_destiny_value(Name);
    }

    private int life_path(String name) {
        char[] name_arr = name.toCharArray();
        int sum = 0;
        for (char ch : name_arr) {
            Integer value = map.get(String.valueOf(ch));
            if (value != null)
                sum += value;
        }
        return manipulate_till_single_digit(sum);
    }

    /**
     * Example: 38 gives 3+8=11, then 1+1=2. The input here is a sum of positive letter values, so
     * it is never negative.
     */
    private int manipulate_till_single_digit(int num) {
        String valStr = String.valueOf(num);
        if (valStr.length() == 1)
            return num;
        char[] valArr = valStr.toCharArray();
        int sum = 0;
        for (char val : valArr)
            sum += Character.getNumericValue(val);
        return manipulate_till_single_digit(sum);
    }

    /**
     * Does the same digit-sum reduction with arithmetic instead of strings. 0 and single digits
     * come back unchanged.
     */
    public int returnSingleDigit(int val) {
        if (numberDigit(val) > 1) {
            int sum = 0;
            while (val > 0) {
                sum += val % 10;
                val = val / 10;
            }
            if (numberDigit(sum) > 1)
                return returnSingleDigit(sum);
            else
                return sum;
        }
        return val;
    }

    /**
     * Counts decimal digits, so 0 counts as having zero digits.
     */
    private int numberDigit(int number) {
        int cnt = 0;
        while (number != 0) {
            number = number / 10;
            cnt++;
        }
        return cnt;
    }
}
