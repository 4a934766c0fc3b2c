// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls. It renders
// nothing; it keeps the scene graph and runs the actions that CCDirector's frames step.
package org.cocos2d.nodes;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCNode {
	protected CGPoint position = CGPoint.ccp(0, 0);
	protected CGPoint anchorPoint = CGPoint.ccp(0, 0);
	protected CGSize contentSize = new CGSize(0, 0);
	protected float scaleX = 1, scaleY = 1;
	protected boolean visible = true;
	int zOrder;
	// Copy-on-write: the callbacks that a frame steps may add and stop actions and children.
	final List<CCNode> children = new CopyOnWriteArrayList<CCNode>();
	final List<CCAction> actions = new CopyOnWriteArrayList<CCAction>();

	public void setPosition(CGPoint point) {
		position = point;
	}

	public void setPosition(float x, float y) {
		position = CGPoint.ccp(x, y);
	}

	public CGPoint getPosition() {
		return position;
	}

	public void setAnchorPoint(CGPoint point) {
		anchorPoint = point;
	}

	public void setAnchorPoint(float x, float y) {
		anchorPoint = CGPoint.ccp(x, y);
	}

	public CGSize getContentSize() {
		return contentSize;
	}

	public void setScaleX(float scale) {
		scaleX = scale;
	}

	public float getScaleX() {
		return scaleX;
	}

	public void setScaleY(float scale) {
		scaleY = scale;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean getVisible() {
		return visible;
	}

	public List<CCNode> getChildren() {
		return children;
	}

	public void addChild(CCNode child) {
		addChild(child, 0);
	}

	public void addChild(CCNode child, int z) {
		children.add(child);
		reorderChild(child, z);
	}

	public void reorderChild(CCNode child, int z) {
		child.zOrder = z;
		children.sort(Comparator.comparingInt(node -> node.zOrder));
	}

	/** Runs a fresh copy of the action, so one action object may run in several places at once. */
	public void runAction(CCAction action) {
		CCAction running = action.copy();
		running.start(this);
		actions.add(running);
		step(running, 0);
	}

	public void stopAllActions() {
		actions.clear();
	}

	public CGRect getBoundingBox() {
		float width = contentSize.width * scaleX, height = contentSize.height * scaleY;
		float x = position.x - anchorPoint.x * width, y = position.y - anchorPoint.y * height;
		return new CGRect(Math.min(x, x + width), Math.min(y, y + height), Math.abs(width), Math.abs(height));
	}

	/** One frame: steps this node's actions, then its children's. */
	void tick(float dt) {
		for (CCAction action : actions)
			step(action, dt);
		for (CCNode child : children)
			child.tick(dt);
	}

	private void step(CCAction action, float dt) {
		// An earlier callback of this frame may have stopped it.
		if (!actions.contains(action))
			return;
		action.step(dt);
		if (action.isDone())
			actions.remove(action);
	}
}
