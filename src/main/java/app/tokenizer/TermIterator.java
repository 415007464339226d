/*
 * Adapts a segmented sentence to a word result that can be walked one term at a time. Each call to
 * next wraps the sentence's next term in a TermToken.
 */
package app.tokenizer;

import cn.hutool.extra.tokenizer.Result;
import cn.hutool.extra.tokenizer.Word;

import com.mayabot.nlp.segment.Sentence;
import com.mayabot.nlp.segment.WordTerm;

import java.util.Iterator;

/**
 * Term迭代器，Term代表一个词
 *
 */
public class TermIterator implements Result {
	private final Iterator<WordTerm> iterator;

	/**
	 * 构造
	 *
	 * @param iterator {@link Sentence}
	 */
	public TermIterator(Sentence iterator) {
		// Takes one iterator up front, so a TermIterator can walk the sentence only once.
		this.iterator = iterator.iterator();
	}

	@Override
	public Word next() {
		// Builds a new wrapper on every call and throws whatever the underlying iterator throws
		// when it has no more terms.
		return new TermToken(iterator.next());
	}

	@Override
	public boolean hasNext() {
		return iterator.hasNext();
	}

	@Override
	public void remove() {
		iterator.remove();
	}
}
