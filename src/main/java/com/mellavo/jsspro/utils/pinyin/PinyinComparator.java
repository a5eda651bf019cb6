package com.mellavo.jsspro.utils.pinyin;

import com.mellavo.jsspro.bean.Company;

import java.util.Comparator;

/**
 * Orders companies by their sort letter, A..Z first and "#" (no letter) last; within a letter by
 * the pinyin of the name.
 */
public class PinyinComparator implements Comparator<Company> {
    @Override
    public int compare(Company o1, Company o2) {
        boolean hash1 = "#".equals(o1.getSortLetters()), hash2 = "#".equals(o2.getSortLetters());
        if (hash1 != hash2) return hash1 ? 1 : -1;
        int c = o1.getSortLetters().compareTo(o2.getSortLetters());
        if (c != 0) return c;
        CharacterParser parser = CharacterParser.getInstance();
        return parser.getSelling(o1.getUsername()).compareTo(parser.getSelling(o2.getUsername()));
    }
}
