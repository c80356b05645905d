// Stand-in for an unidentified library's entry. Library-only.
package app.model;

public class EntryData {
}
