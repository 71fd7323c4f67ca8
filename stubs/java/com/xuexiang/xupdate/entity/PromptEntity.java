// Stand-in for XUpdate (not served): how the update prompt looks. The app's own prompter ignores
// it, so it carries no settings here.
package com.xuexiang.xupdate.entity;

/**
 * Empty here; XUpdate's holds the prompt's colors and size.
 */
public class PromptEntity {
}
