// Nothing here uses this module beyond the fields that the other modules declare of its type.
package acm.chordslite;

public class starter {
}
