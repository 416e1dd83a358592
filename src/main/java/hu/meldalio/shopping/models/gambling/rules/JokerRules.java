package hu.meldalio.shopping.models.gambling.rules;

import random.ChoiceComparator;

import ranges.IntRange;

import com.bumptech.glide.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.random.Random;

public final class JokerRules implements GameRules {
    public static final JokerRules INSTANCE = new JokerRules();

    private JokerRules() {
    }

    /**
     * Builds a new list of six on each call; nothing removes repeated digits.
     */
    public final List<Integer> generateNumbers() {
        ArrayList<Integer> arrayList = new ArrayList<>();
        // six random digits, each between 0 and 9
        for (int i = 0; i < 6; i++) {
            IntRange range = new IntRange(0, 9, 1);
            Random.Default random = ChoiceComparator.random;
            int number;
            try {
                number = d_2.w(random, range);
            } catch (IllegalArgumentException e) {
                // A failing draw is rethrown as NoSuchElementException with the same message.
                throw new NoSuchElementException(e.getMessage());
            }
            arrayList.add(Integer.valueOf(number));
        }
        return arrayList;
    }
}
