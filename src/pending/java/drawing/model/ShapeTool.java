package drawing.model;

import drawing.tool.ToolBase;

/**
 * Adds no members; all behavior comes from ToolBase.
 */
public abstract class ShapeTool extends ToolBase {
}
