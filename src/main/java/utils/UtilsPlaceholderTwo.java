/*
 * Declares an empty final class with no members of its own.
 */
package utils;

public final class UtilsPlaceholderTwo {
}
