/*
 * Pins StringToInt.Changer's letter index: a to z give 0 to 25, A to Z give 26 to 51, a space
 * gives -1, and digits or accented letters give 0, the same as a.
 */
package com.chat.stylefor.whatsapp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringToIntTest {

    @Test
    public void lettersIndexLowerThenUpperSpaceIsMinusOneAndOthersZero() {
        assertEquals(0, StringToInt.Changer("a"));
        assertEquals(25, StringToInt.Changer("z"));
        assertEquals(26, StringToInt.Changer("A"));
        assertEquals(51, StringToInt.Changer("Z"));
        assertEquals(-1, StringToInt.Changer(" "));
        assertEquals(0, StringToInt.Changer("7"));
        assertEquals(0, StringToInt.Changer("é"));
    }
}
