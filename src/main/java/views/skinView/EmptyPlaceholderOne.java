/*
 * Declares an empty final class with no members in this package.
 */
package views.skinView;

public final class EmptyPlaceholderOne {
}
