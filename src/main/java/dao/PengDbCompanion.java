package dao;

/** The companion object of PengDb; the migrations are PengDb's static fields. */
public final class PengDbCompanion {
}
