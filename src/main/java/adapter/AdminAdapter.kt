/*
 * Declares AdminAdapter as an empty class with no members or state.
 */
package adapter

class AdminAdapter
