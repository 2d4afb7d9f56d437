package org.andengine.entity;

/** Stand-in for AndEngine (no registry serves it): only what this project calls; nothing is drawn. */
public interface IEntity {
}
