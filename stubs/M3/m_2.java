/*
 * Forwards the single-letter path commands to the named path.PathBuilder methods, and exposes the
 * builder's nodes list as b.
 */
package M3;

/**
 * Stand-in: Compose's vector PathBuilder under its shrunk name (path.PathBuilder); b is the node
 * list and the short names are its commands.
 */
public final class m_2 extends path.PathBuilder {
    public final java.util.List<String> b = nodes;

    public m_2(int defaultsMask) {
        super(defaultsMask);
    }

    public void k() { close(); }
    public void s(float x, float y) { moveTo(x, y); }
    public void q(float x, float y) { lineTo(x, y); }
    public void r(float dx, float dy) { lineToRelative(dx, dy); }
    public void o(float x) { horizontalLineTo(x); }
    public void p(float dx) { horizontalLineToRelative(dx); }
    public void w(float y) { verticalLineTo(y); }
    public void x(float dy) { verticalLineToRelative(dy); }
    public void l(float x1, float y1, float x2, float y2, float x3, float y3) { curveTo(x1, y1, x2, y2, x3, y3); }
    public void m(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public void t(float x1, float y1, float x2, float y2) { reflectiveCurveTo(x1, y1, x2, y2); }
    public void u(float dx1, float dy1, float dx2, float dy2) { reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }
}
