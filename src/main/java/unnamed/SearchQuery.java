/*
 * Turns a user query into terms and tests places against them. The constructor normalizes the
 * query and splits it into quoted phrases or bare words. unmatchedTerms returns each term not
 * found in the folded text built from a place's name, category, area, address, city, cuisines and
 * event titles, with an optional typo-tolerant retry against the words of the name. matches
 * accepts a place when no term is left over, or when the leftover terms are also matched by a
 * supplied NameList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class SearchQuery {
    /**
     * Terms are normalized but not folded; folding is applied to each term when it is compared.
     */
    public final List<String> terms;
    /**
     * Enables the edit-distance retry in unmatchedTerms for terms that plain substring search
     * missed.
     */
    public final boolean fuzzy;

    public SearchQuery(String query, boolean fuzzy) {
        this.fuzzy = fuzzy;
        // Quoted phrases or single words of the normalized query become the search terms.
        Regex regex = new Regex("\"([^\"]*)\"|(\\S+)");
        String input = TextUtil.normalize(query);
        if (input.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + input.length());
        }
        Sequence matchSequence = regex.findAll(input, 0);
        // Each regex match is mapped to a term and the results are filtered before being
        // collected, so the list can be shorter than the number of matches.
        Sequence mapped = SequencesKt.map(matchSequence, new TermLambda((byte) 17));
        this.terms = SequencesKt.toList(SequencesKt.filter(mapped, new TermLambda((byte) 22)));
    }

    public boolean matches(SearchableItem item, NameList searchTerms) {
        ArrayList<String> remaining = unmatchedTerms(item);
        if (remaining.isEmpty()) return true;
        // When terms are left over, a missing NameList means no match.
        if (searchTerms == null) return false;
        for (String r : remaining) {
            if (!TextUtil.isMatch(searchTerms.text, r)) return false;
        }
        // At this point every leftover term has matched the list's full text. One term is enough,
        // but two or more must all match within a single word of the list, otherwise the result is
        // false.
        if (remaining.size() == 1) return true;
        if (!searchTerms.words.isEmpty()) {
            for (Object wordObj : searchTerms.words) {
                String word = (String) wordObj;
                boolean allMatch = true;
                for (String r : remaining) {
                    if (!TextUtil.isMatch(word, r)) { allMatch = false; break; }
                }
                if (allMatch) return true;
            }
        }
        return false;
    }

    public ArrayList<String> unmatchedTerms(SearchableItem item) {
        List<String> allText = new ArrayList<>();
        allText.add(item.name);
        allText.add(item.category);
        allText.add(item.area);
        allText.add(item.address != null ? item.address : "");
        allText.add(item.city);
        allText.addAll(item.cuisines);
        for (ScheduleEntry e : (Iterable<ScheduleEntry>) item.events) {
            allText.add(e.title);
        }
        String searchable = TextUtil.fold(TextUtil.normalize(CollectionOps.joinToString(allText, " ", null, null, null, 62)));

        ArrayList<String> missing = new ArrayList<>();
        for (String term : terms) {
            // The search is case-sensitive, so matching relies on both sides having been folded
            // the same way.
            if (StringsKt.contains(searchable, TextUtil.fold(term), false)) continue;
            if (fuzzy) {
                // Only single words of at least five characters get the fuzzy retry; quoted
                // phrases containing a space never do. The allowed distance is 1 for five to seven
                // characters and 2 from eight up, so ramne matches ramen through one
                // transposition.
                if (term.length() >= 5 && !StringsKt.contains(term, ' ', false)) {
                    int maxDist = term.length() >= 8 ? 2 : 1;
                    String name = TextUtil.fold(TextUtil.normalize(item.name));
                    // Split the name on runs of anything that is not a letter or digit.
                    Pattern pattern = Pattern.compile("[^\\p{L}\\p{N}]+");
                    Matcher matcher = pattern.matcher(name);
                    Iterable<String> words;
                    // With no separator, the whole name is one word. Otherwise the pieces between
                    // separators, including the trailing piece, become words, and a leading
                    // separator yields an empty first piece.
                    if (!matcher.find()) {
                        words = UiUtils.singletonListOf(name);
                    } else {
                        ArrayList<String> parts = new ArrayList<>(10);
                        int start = 0;
                        do {
                            parts.add(name.substring(start, matcher.start()));
                            start = matcher.end();
                        } while (matcher.find());
                        parts.add(name.substring(start));
                        words = parts;
                    }
                    List<String> candidates = new ArrayList<>();
                    for (String w : words) {
                        // Name words shorter than four characters are never fuzzy candidates.
                        if (w.length() >= 4) candidates.add(w);
                    }
                    boolean fuzzyMatch = false;
                    for (String w : candidates) {
                        int dist = levenshtein(term, w, maxDist);
                        if (dist <= maxDist) { fuzzyMatch = true; break; }
                    }
                    if (fuzzyMatch) continue;
                }
            }
            missing.add(term);
        }
        return missing;
    }

    // Edit distance with adjacent transpositions; stops early with maxDist + 1 once a row exceeds maxDist.
    private static int levenshtein(String a, String b, int maxDist) {
        // Lengths that differ by more than maxDist already need too many edits, so the table is
        // skipped: sushi against sus with maxDist 1 returns 2.
        if (Math.abs(a.length() - b.length()) > maxDist) return maxDist + 1;
        int[] prev = new int[b.length() + 1];
        int[] curr = new int[b.length() + 1];
        int[] transpose = null;
        for (int j = 0; j <= b.length(); j++) prev[j] = j;
        for (int i = 1; i <= a.length(); i++) {
            curr[0] = i;
            int rowMin = i;
            for (int j = 1; j <= b.length(); j++) {
                int cost = Math.min(prev[j] + 1, curr[j - 1] + 1);
                cost = Math.min(cost, prev[j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
                // transpose holds the row two above the current one, so swapping two neighbouring
                // characters costs one edit instead of two.
                if (transpose != null && i > 1 && j > 1 && a.charAt(i - 1) == b.charAt(j - 2) && a.charAt(i - 2) == b.charAt(j - 1)) {
                    cost = Math.min(cost, transpose[j - 2] + 1);
                }
                curr[j] = cost;
                rowMin = Math.min(rowMin, cost);
            }
            // Row minimums never fall in later rows, so once every cell of a row exceeds maxDist,
            // the final distance must exceed it too.
            if (rowMin > maxDist) return maxDist + 1;
            int[] tmp = transpose;
            transpose = prev;
            prev = curr;
            // The three arrays rotate: the array from two rows back is reused as the next current
            // row, and a fresh one is allocated only while transpose was still null.
            curr = tmp != null ? tmp : new int[b.length() + 1];
        }
        return prev[b.length()];
    }

    public SearchQuery() {
        fuzzy = true;
        terms = Collections.singletonList(null);
    }

    public SearchQuery(ArrayList terms) {
        fuzzy = false;
        this.terms = terms;
    }
}
