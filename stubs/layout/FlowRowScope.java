package layout;

/** Stand-in: Compose's FlowRowScope, the receiver of a FlowRow's content. */
public interface FlowRowScope extends RowScope {
}
