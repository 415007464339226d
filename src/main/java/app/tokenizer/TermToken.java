/*
 * Exposes one segmented term as a word: the text, where it starts in the source, and where it
 * ends.
 */
package app.tokenizer;

import cn.hutool.extra.tokenizer.Word;

import com.mayabot.nlp.segment.WordTerm;

/**
 * Term 词条
 *
 */
public class TermToken implements Word {
	private static final long VERSION = 1L;

	private final WordTerm term;

	/**
	 * 构造
	 *
	 * @param term Term
	 */
	public TermToken(WordTerm term) {
		this.term = term;
	}

	@Override
	public int getEndOffset() {
		// The end is derived from the start and the word length; for example, a term at offset 3
		// with a three-character word ends at 6.
		return this.getStartOffset() + term.word.length();
	}

	@Override
	public String getText() {
		return term.getWord();
	}

	@Override
	public int getStartOffset() {
		return term.offset;
	}

	@Override
	public String toString() {
		return getText();
	}
}
