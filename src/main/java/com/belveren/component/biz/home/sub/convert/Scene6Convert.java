package com.belveren.component.biz.home.sub.convert;

/**
 * Scene 6 lists the same goods rows as scene 5; SceneAdapter shows them in its scene-6 mode.
 */
public class Scene6Convert extends Scene5Convert {
}
