/*
 * Turns a one-character string into a slot number for the letter-style arrays used by
 * TextPagerAdapter. Lowercase letters take slots 0 to 25 and uppercase letters 26 to 51, in
 * alphabet order. A space returns -1, which the caller treats as a plain space, and every other
 * input falls through to 0.
 */
package com.chat.stylefor.whatsapp;

/**
 * Holds only the static Changer method, so it is used without an instance.
 */
public final class StringToInt {
    // Maps a letter to its index in a style array; a space gives -1, anything else 0
    public static int Changer(String character)
    {
        // Every branch assigns it, including default, so it is always set before the return.
        int rvalue;
        // A switch on a String compares with equals, so only exact one-character matches hit a
        // case; a null argument would throw NullPointerException.
        switch (character)
        {
            // Lowercase letters map to their alphabet offset, so "a" is 0 and "z" is 25.
            case "a":
                rvalue=0;
                break;
            case "b":
                rvalue=1;
                break;
            case "c":
                rvalue=2;
                break;
            case "d":
                rvalue=3;
                break;
            case "e":
                rvalue=4;
                break;
            case "f":
                rvalue=5;
                break;
            case "g":
                rvalue=6;
                break;
            case "h":
                rvalue=7;
                break;
            case "i":
                rvalue=8;
                break;
            case "j":
                rvalue=9;
                break;
            case "k":
                rvalue=10;
                break;
            case "l":
                rvalue=11;
                break;
            case "m":
                rvalue=12;
                break;
            case "n":
                rvalue=13;
                break;
            case "o":
                rvalue=14;
                break;
            case "p":
                rvalue=15;
                break;
            case "q":
                rvalue=16;
                break;
            case "r":
                rvalue=17;
                break;
            case "s":
                rvalue=18;
                break;
            case "t":
                rvalue=19;
                break;
            case "u":
                rvalue=20;
                break;
            case "v":
                rvalue=21;
                break;
            case "w":
                rvalue=22;
                break;
            case "x":
                rvalue=23;
                break;
            case "y":
                rvalue=24;
                break;
            case "z":
                rvalue=25;
                break;
            // Uppercase starts right after z, so the index is 26 plus the letter's offset; for
            // example "C" is 26 + 2 = 28.
            case "A":
                rvalue=26;
                break;
            case "B":
                rvalue=27;
                break;
            case "C":
                rvalue=28;
                break;
            case "D":
                rvalue=29;
                break;
            case "E":
                rvalue=30;
                break;
            case "F":
                rvalue=31;
                break;
            case "G":
                rvalue=32;
                break;
            case "H":
                rvalue=33;
                break;
            case "I":
                rvalue=34;
                break;
            case "J":
                rvalue=35;
                break;
            case "K":
                rvalue=36;
                break;
            case "L":
                rvalue=37;
                break;
            case "M":
                rvalue=38;
                break;
            case "N":
                rvalue=39;
                break;
            case "O":
                rvalue=40;
                break;
            case "P":
                rvalue=41;
                break;
            case "Q":
                rvalue=42;
                break;
            case "R":
                rvalue=43;
                break;
            case "S":
                rvalue=44;
                break;
            case "T":
                rvalue=45;
                break;
            case "U":
                rvalue=46;
                break;
            case "V":
                rvalue=47;
                break;
            case "W":
                rvalue=48;
                break;
            case "X":
                rvalue=49;
                break;
            case "Y":
                rvalue=50;
                break;
            case "Z":
                rvalue=51;
                break;
            // -1 cannot be an array index, so callers must test for it before indexing.
            case " ":
                rvalue=-1;
                break;
            // Digits, punctuation, accented letters and longer strings all land here and get 0,
            // the same slot as "a"; for example "7" maps to 0.
            default:rvalue=0;
                break;
        }
        return rvalue;
    }
}
