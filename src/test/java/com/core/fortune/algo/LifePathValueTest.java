/*
 * Checks the name and digit arithmetic of LifePathValue against hand-worked names and numbers.
 */
package com.core.fortune.algo;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LifePathValueTest {
    private final LifePathValue value = new LifePathValue();

    @Test
    public void lettersCountOneToNineOverAndOver() {
        String letters = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < letters.length(); i++) {
            // Letter i of the alphabet scores i % 9 + 1, so a, j and s all score 1.
            assertEquals(i % 9 + 1, value.get_exp_destiny_value(letters.substring(i, i + 1)));
        }
    }

    @Test
    public void destinyReducesEachWordThenTheSumAndSkipsEmptyWords() {
        // John gives 1+6+8+5 = 20, which reduces to 2, and Smith gives 1+4+9+2+8 = 24, which
        // reduces to 6, so the total is 8; the double space adds no word.
        assertEquals(8, value.get_exp_destiny_value("John  Smith"));
        assertEquals(3, value.get_exp_destiny_value("Ann-Marie"));
    }

    @Test
    public void heartDesireTakesVowelsAndPersonalityConsonants() {
        // The vowels o and i give 6+9 = 15, which reduces to 6; the consonants sum to 29, then 11,
        // then 2; lynn has no vowel, so it scores 0.
        assertEquals(6, value.get_heart_desire("John Smith"));
        assertEquals(0, value.get_heart_desire("lynn"));
        assertEquals(2, value.get_personality_no("John Smith"));
    }

    @Test
    public void returnSingleDigitSumsDigitsUntilOneIsLeft() {
        assertEquals(2, value.returnSingleDigit(29));
        assertEquals(1, value.returnSingleDigit(1990));
        assertEquals(9, value.returnSingleDigit(9));
        assertEquals(0, value.returnSingleDigit(0));
    }
}
