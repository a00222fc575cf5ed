package app.graph.editor;

import app.graph.editor.support.ShadingRule;
import app.graph.model.NodeData;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

/**
 * Provides functionality for visualizing the <code>Node</code>s of a graph in a rich and customizable way.
 * This implementation supports a variety of shape types that range from simple 
 * rectangles and ellipses to more complex ones like octagons and triangles.
 * Node shading is supported as well.
 *
 * @see ShapeNodeRealizer#getShapeType()
 * @see ShapeNodeRealizer#setShaded(boolean)
 */
public class ShapeNodeRealizer extends AbstractNodeRealizer implements NodeStyle {
  /**
   * Creates a ShapeNodeRealizer that renders a <code>Node</code> using the shape of a rectangle.
   */
  public ShapeNodeRealizer() {
    this(RECTANGLE);
  }

  /**
   * Creates a ShapeNodeRealizer that renders a <code>Node</code> using the default colors.
   * @param shapeType Determines the shape type that will be used for rendering the node.
   */
  public ShapeNodeRealizer(byte shapeType) {
    super();
    // Shading stays enabled by default, because the shaded field starts as true.
    this.shapeType = shapeType;
  }

  /**
   * The fill is painted before the outline so that the outline stays visible on top of the fill's
   * edge.
   */
  protected void paintNode(NodeInfo info, Graphics2D gfx, boolean painting) {
    Shape shape = createShape(info);
    fillShape(info, gfx, shape);
    drawOutline(info, gfx, shape);
  }

  /**
   * A null info yields a 1×1 shape at the origin. A new shape is built on every call, so painting
   * and hit testing always match the current bounds and shape type.
   */
  private Shape createShape(NodeInfo info) {
    double x,y,width,height;
    if (info != null) {
      x = info.getX();
      y = info.getY();
      width = info.getWidth();
      height = info.getHeight();
    } else {
      x = 0d;
      y = 0d;
      width = 1d;
      height = 1d;
    }

    Shape shape;
    switch (shapeType) {
      case ROUND_RECTANGLE:
        // The corner arcs are always 8×8, whatever the node size.
        shape = new RoundRectangle2D.Double(x, y, width, height, 8.0, 8.0);
        break;
      case ELLIPSE:
        shape = new Ellipse2D.Double(x, y, width, height);
        break;
      case PARALLELOGRAM: {
        // Vertices are cast to float, so very large coordinates lose precision. For width 100, the
        // top edge runs from x+10 to x+100 and the bottom edge from x to x+90.
        shape = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 9);
        ((GeneralPath) shape).moveTo((float) (x + width * 0.1), (float) y);
        ((GeneralPath) shape).lineTo((float) (x + width), (float) y);
        ((GeneralPath) shape).lineTo((float) (x + width * 0.9), (float) (y + height));
        ((GeneralPath) shape).lineTo((float) (x), (float) (y + height));
        ((GeneralPath) shape).closePath();
      }
      break;
      case HEXAGON: {
        // The left and right points sit at half height, and the other four corners are inset by
        // 10% of the width.
        shape = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 9);
        ((GeneralPath) shape).moveTo((float) (x), (float) (y + (height / 2.0)));
        ((GeneralPath) shape).lineTo((float) (x + width * 0.1), (float) y);
        ((GeneralPath) shape).lineTo((float) (x + width * 0.9), (float) y);
        ((GeneralPath) shape).lineTo((float) (x + width), (float) (y + (height / 2.0)));
        ((GeneralPath) shape).lineTo((float) (x + width * 0.9), (float) (y + height));
        ((GeneralPath) shape).lineTo((float) (x + width * 0.1), (float) (y + height));
        ((GeneralPath) shape).closePath();
      }
      break;
      case TRIANGLE: {
        // The apex is at the top centre and the base spans the full bottom edge.
        shape = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 9);
        ((GeneralPath) shape).moveTo((float) (x + width / 2.0), (float) y);
        ((GeneralPath) shape).lineTo((float) (x + width), (float) (y + height));
        ((GeneralPath) shape).lineTo((float) (x), (float) (y + height));
        ((GeneralPath) shape).closePath();
      }
      break;
      case OCTAGON: {
        final double sqrtTwo = Math.sqrt(2.0);
        // Dividing by 2+√2 makes all eight edges equal on a square node. For width 100, dw ≈
        // 29.29, the straight edge is 100 − 2·29.29 ≈ 41.42, and each diagonal is 29.29·√2 ≈
        // 41.42.
        final double dw = width / (2 + sqrtTwo);
        final double dh = height / (2 + sqrtTwo);

        shape = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 9);
        ((GeneralPath) shape).moveTo((float) x, (float) (y + dh));
        ((GeneralPath) shape).lineTo((float) (x + dw), (float) y);
        ((GeneralPath) shape).lineTo((float) (x + width - dw), (float) y);
        ((GeneralPath) shape).lineTo((float) (x + width), (float) (y + dh));
        ((GeneralPath) shape).lineTo((float) (x + width), (float) (y + height - dh));
        ((GeneralPath) shape).lineTo((float) (x + width - dw), (float) (y + height));
        ((GeneralPath) shape).lineTo((float) (x + dw), (float) (y + height));
        ((GeneralPath) shape).lineTo((float) x, (float) (y + height - dh));
        ((GeneralPath) shape).closePath();
      }
      break;
      case DIAMOND: {
        // Each vertex lies at the midpoint of one side of the bounds.
        shape = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 9);
        ((GeneralPath) shape).moveTo((float) (x), (float) (y + height * 0.5));
        ((GeneralPath) shape).lineTo((float) (x + width * 0.5), (float) y);
        ((GeneralPath) shape).lineTo((float) (x + width), (float) (y + height * 0.5));
        ((GeneralPath) shape).lineTo((float) (x + width * 0.5), (float) (y + height));
        ((GeneralPath) shape).closePath();
      }
      break;
      case TRAPEZOID: {
        // The top edge spans 25% to 75% of the width, and the bottom spans the full width. The
        // inverted form swaps the two.
        shape = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 9);
        ((GeneralPath) shape).moveTo((float) x, (float) (y + height));
        ((GeneralPath) shape).lineTo((float) (x + width * 0.25), (float) y);
        ((GeneralPath) shape).lineTo((float) (x + width * 0.75), (float) y);
        ((GeneralPath) shape).lineTo((float) (x + width), (float) (y + height));
        ((GeneralPath) shape).closePath();
      }
      break;
      case INVERTED_TRAPEZOID: {
        shape = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 9);
        ((GeneralPath) shape).moveTo((float) x, (float) y);
        ((GeneralPath) shape).lineTo((float) (x + width), (float) y);
        ((GeneralPath) shape).lineTo((float) (x + width * 0.75), (float) (y + height));
        ((GeneralPath) shape).lineTo((float) (x + width * 0.25), (float) (y + height));
        ((GeneralPath) shape).closePath();
      }
      break;
      case SQUARE:
      case RECTANGLE:
      // SQUARE and any unknown type value render as a plain rectangle. SQUARE differs only in its
      // outline.
      default:
        shape = new Rectangle2D.Double(x, y, width, height);
    }
    return shape;
  }

  /**
   * Fills the given shape with the node's fill paint unless the node is transparent.
   */
  protected void fillShape(NodeInfo info, Graphics2D gfx, Shape shape) {
    // Unlike createShape, this needs a non-null info. A null paint leaves the node unfilled.
    if (!info.isTransparent()) {
      final Paint paint = getFillPaint(info, gfx);
      if (paint != null) {
        gfx.setPaint(paint);
        gfx.fill(shape);
      }
    }
  }

  /**
   * Every channel is reduced by 20 per shading level and clamped at 0, and alpha is kept. At level
   * 2, (200,100,30) becomes (160,60,0). A level of 0 or less, or any missing step, returns the
   * base color.
   */
  protected Color getFillColor(NodeInfo info, boolean drawSelectionState) {
    Color c = super.getFillColor(info, drawSelectionState);
    if (isShaded() && c != null) {
      NodeData renderData = info.getNodeData();
      if (renderData != null) {
        ShadingRule shader = ShadingRule.forOwner(renderData.getOwner());
        if (shader != null) {
          if (shader.appliesTo(renderData)) {
            int value = shader.getLevel(renderData);
            // darken the color by 20 per shading level
            if(value > 0) {
              return new Color(
                      Math.max(c.getRed() - 20 * value, 0),
                      Math.max(c.getGreen() - 20 * value, 0),
                      Math.max(c.getBlue() - 20 * value, 0),
                      c.getAlpha());
            } else {
              return c;
            }
          }
        }
      }
    }
    return c;
  }

  /**
   * Draws the outline of the given shape with the line color, or a bevel border
   * in the fill color for square nodes.
   */
  protected void drawOutline(NodeInfo info, Graphics2D gfx, Shape shape) {
    // Square nodes get a bevel in the fill color instead of a stroked line color, and the shape
    // itself is not drawn. A null fill color means no outline at all.
    if (shapeType == SQUARE) {
      Color outlineColor = getFillColor(info, isSelected(info, gfx));
      if (outlineColor == null) return;
      gfx.setColor(outlineColor);
      drawBevel(info, gfx, true);
      return;
    }
    Color c = getLineColor(info, isSelected(info, gfx));
    if (c == null) return;

    // Only the stroke is restored afterwards. The color set here stays on the graphics context.
    Stroke oldStroke = gfx.getStroke();
    gfx.setStroke(info.getLineStroke());
    gfx.setColor(c);

    if (shapeType == ShapeNodeRealizer.ELLIPSE) {
      // draw the ellipse anti-aliased unless anti-aliasing is already on or the hint is set
      RenderHintValue antialiasing = (RenderHintValue) gfx.getRenderingHint(RenderKeys.OUTLINE_HINT);
      Object oldAntialiasing = gfx.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
      // Anti-aliasing is switched on only for this one draw call, then reset to the previous hint
      // value. It is skipped when it is already on or when the outline hint is enabled.
      if (!RenderingHints.VALUE_ANTIALIAS_ON.equals(oldAntialiasing) && (antialiasing == null || !antialiasing.isEnabled())) {
        gfx.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        gfx.draw(shape);
        gfx.setRenderingHint(RenderingHints.KEY_ANTIALIASING, oldAntialiasing);
      } else {
        gfx.draw(shape);
      }
    } else {
      gfx.draw(shape);
    }
    gfx.setStroke(oldStroke);
  }

  /**
   * The bevel's base color is whatever color the graphics context currently holds. For normal, the
   * left and top strips are highlighted and the bottom and right strips are shadowed. All strips
   * are 1 unit thick.
   */
  private void drawBevel(NodeInfo info, Graphics2D gfx, boolean normal) {
    final double x = info.getX();
    final double y = info.getY();
    final double width = info.getWidth();
    final double height = info.getHeight();

    Paint oldPaint = gfx.getPaint();
    Color nColor = gfx.getColor();
    Color highlight = nColor.brighter();
    Color shadow = nColor.darker();

    if (!normal) {
      gfx.setColor(shadow);
    } else if (oldPaint != nColor) {
      gfx.setColor(nColor);
    }
    gfx.setColor(normal ? highlight : shadow);
    // The shared scratch rectangle is reset before each fill. For width 10, the top strip covers
    // x+1 to x+9 and the bottom strip covers x+1 to x+10.
    Rectangle2D.Double rect = ShapeScratch.getInstance().rectangle;
    rect.setFrame(x, y, 1, height);
    gfx.fill(rect);
    rect.setFrame(x + 1, y, width - 2, 1);
    gfx.fill(rect);
    gfx.setColor(normal ? shadow : highlight);
    rect.setFrame(x + 1, (y + height) - 1, width - 1, 1);
    gfx.fill(rect);
    rect.setFrame((x + width) - 1, y, 1, height - 1);
    gfx.fill(rect);
    // The paint in effect on entry is restored.
    gfx.setPaint(oldPaint);
  }

  /**
   * Sets a <code>byte</code> constant that determines the geometry of this ShapeNodeRealizer.
   *
   * @see ShapeNodeRealizer#getShapeType()
   * @see ShapeNodeRealizer#RECTANGLE
   * @see ShapeNodeRealizer#ROUND_RECTANGLE
   * @see ShapeNodeRealizer#ELLIPSE
   * @see ShapeNodeRealizer#PARALLELOGRAM
   * @see ShapeNodeRealizer#HEXAGON
   * @see ShapeNodeRealizer#TRIANGLE
   * @see ShapeNodeRealizer#TRAPEZOID
   * @see ShapeNodeRealizer#OCTAGON
   * @see ShapeNodeRealizer#SQUARE
   * @see ShapeNodeRealizer#DIAMOND
   * @see ShapeNodeRealizer#INVERTED_TRAPEZOID
   */
  public void setShapeType(byte shapeType) {
    // No range check is made. Values outside the constants render as a rectangle. Nothing is
    // repainted here.
    this.shapeType = shapeType;
  }

  /**
   * Returns a value that indicates what type of shape this ShapeNodeRealizer uses for
   * rendering the <code>Node</code>.
   *
   * @see ShapeNodeRealizer#setShapeType(byte)
   * @see ShapeNodeRealizer#RECTANGLE
   * @see ShapeNodeRealizer#ROUND_RECTANGLE
   * @see ShapeNodeRealizer#ELLIPSE
   * @see ShapeNodeRealizer#PARALLELOGRAM
   * @see ShapeNodeRealizer#HEXAGON
   * @see ShapeNodeRealizer#TRIANGLE
   * @see ShapeNodeRealizer#TRAPEZOID
   * @see ShapeNodeRealizer#OCTAGON
   * @see ShapeNodeRealizer#SQUARE
   * @see ShapeNodeRealizer#DIAMOND
   * @see ShapeNodeRealizer#INVERTED_TRAPEZOID
   */
  public byte getShapeType() {
    return shapeType;
  }

  /**
   * Specifies whether this ShapeNodeRealizer uses node shading.
   * If shading is switched off, the fill color of the realizer is used unchanged.
   * @see ShapeNodeRealizer#isShaded()
   */
  public void setShaded(boolean shaded) {
    this.shaded = shaded;
  }

  /**
   * Returns true if this ShapeNodeRealizer uses node shading - false otherwise.
   * @see ShapeNodeRealizer#setShaded(boolean)
   */
  public boolean isShaded() {
    return shaded;
  }

  protected Shape getShape(NodeInfo info) {
    return createShape(info);
  }

  public boolean containsPoint(NodeInfo info, double x, double y) {
    // The hit test uses the painted geometry, so points in a triangle's empty corners miss. A null
    // info tests against the unit square at the origin.
    return createShape(info).contains(x, y);
  }

  /**
   * Indicates that this ShapeNodeRealizer renders a <code>Node</code> using the shape of a rectangle.
   */
  public static final byte RECTANGLE = 0x0;

  /**
   * Indicates that this ShapeNodeRealizer renders a <code>Node</code> using the shape of a rectangle with rounded
   * corners.
   */
  public static final byte ROUND_RECTANGLE = 0x1;

  /**
   * Indicates that this ShapeNodeRealizer renders a <code>Node</code> using the shape of an elliptic disk.
   */
  public static final byte ELLIPSE = 0x2;
  /**
   * Indicates that this ShapeNodeRealizer renders a <code>Node</code> using the shape of a parallelogram.
   */
  public static final byte PARALLELOGRAM = 0x3;

  /**
   * Indicates that this ShapeNodeRealizer renders a <code>Node</code> using the shape of a hexagon.
   */
  public static final byte HEXAGON = 0x4;

  /**
   * Indicates that this ShapeNodeRealizer renders a <code>Node</code> using the shape of a triangle.
   */
  public static final byte TRIANGLE = 0x5;

  /**
   * Indicates that this ShapeNodeRealizer renders a <code>Node</code> using the shape of a square.
   */
  public static final byte SQUARE = 0x6;

  /**
   * Indicates that this ShapeNodeRealizer renders a <code>Node</code> using the shape of an octagon.
   */
  public static final byte OCTAGON = 0x7;

  /**
   * Indicates that this ShapeNodeRealizer renders a <code>Node</code> using the shape of a diamond.
   */
  public static final byte DIAMOND = 0x8;

  /**
   * Indicates that this ShapeNodeRealizer renders a <code>Node</code> using the shape of a trapeze.
   */
  public static final byte TRAPEZOID = 0x9;

  /**
   * Indicates that this ShapeNodeRealizer renders a <code>Node</code> using the shape of an inverted trapeze.
   */
  public static final byte INVERTED_TRAPEZOID = 0xa;

  /**
   * The shape type that determines how this realizer renders the <code>Node</code>.
   */
  private byte shapeType;

  /**
   * a flag defining wether or not shading should be used for this ShapeNodeRealizer.
   */
  private boolean shaded = true;
}
