package services;

/** CallService's companion object; callers only touch it (see StartCallServiceAction). */
public final class CallServiceCompanion {
}
