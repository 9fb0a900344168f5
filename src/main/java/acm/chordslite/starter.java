package acm.chordslite;

// Nothing here uses this module beyond the fields that the other modules declare of its type.
public class starter {
}
