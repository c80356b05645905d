// Stand-in for ContextCompat.checkSelfPermission (androidx.core), another name of androidx.core.content.ContextCompat.
package app.permission;

public class PermissionCompat extends androidx.core.content.ContextCompat {}
