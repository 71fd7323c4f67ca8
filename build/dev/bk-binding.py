#!/usr/bin/env python3
"""bk-binding.py SRC.java... : writes SRC_ViewBinding.java beside each ButterKnife target whose generated
binding is missing, in the form of the tree's other *_ViewBinding files (fields from @BindView, clicks
from @OnClick(View)), as butterknife-compiler would. Activity targets also get the (target) constructor."""
import re, sys, os
for src in sys.argv[1:]:
    s = open(src).read()
    pkg = re.search(r'^package ([\w.]+);', s, re.M).group(1)
    cls = os.path.basename(src)[:-5]
    fields = re.findall(r'@BindView\(R\.id\.(\w+)\)\s+(?:public |protected |private )?([\w.<>]+)\s+(\w+)\s*;', s)
    imports = re.findall(r'^import [\w.]+;', s, re.M)
    clicks = []
    for ids, meth, args in re.findall(r'@OnClick\(\{?([^)}]*)\}?\)\s+(?:public |protected )?void (\w+)\(([^)]*)\)', s):
        for i in re.findall(r'R\.id\.(\w+)', ids):
            clicks.append((i, meth, bool(args.strip())))
    click_of = {i: (m, a) for i, m, a in clicks}
    activity = bool(re.search(r'class %s\s+extends\s+\w*Activity' % cls, s))
    types = {t.split('<')[0] for _, t, _ in fields}
    imports = [l for l in imports if l[7:-1].rsplit('.', 1)[-1] in types]
    out = ['package %s;' % pkg, ''] + sorted(set(imports + ['import android.view.View;', 'import androidx.annotation.CallSuper;',
           'import androidx.annotation.UiThread;', 'import butterknife.Unbinder;', 'import butterknife.internal.DebouncingOnClickListener;',
           'import butterknife.internal.Utils;', 'import com.prirovik.driver.R;']))
    out += ['', 'public class %s_ViewBinding implements Unbinder {' % cls, '  private %s target;' % cls, '']
    for i, _, _ in clicks:
        out.append('  private View view_%s;' % i)
    if activity:
        out += ['', '  @UiThread', '  public %s_ViewBinding(%s target) {' % (cls, cls),
                '    this(target, target.getWindow().getDecorView());', '  }']
    out += ['', '  @UiThread', '  public %s_ViewBinding(final %s target, View source) {' % (cls, cls), '    this.target = target;', '', '    View view;']
    def listen(i):
        m, a = click_of[i]
        return ['    view_%s = view;' % i, '    view.setOnClickListener(new DebouncingOnClickListener() {', '      @Override',
                '      public void doClick(View p0) {', '        target.%s(%s);' % (m, 'p0' if a else ''), '      }', '    });']
    bound = set()
    for i, typ, name in fields:
        if i in click_of:
            out.append('    view = Utils.findRequiredView(source, R.id.%s, "field \'%s\' and method \'%s\'");' % (i, name, click_of[i][0]))
            out.append('    target.%s = %s;' % (name, 'view' if typ == 'View' else 'Utils.castView(view, R.id.%s, "field \'%s\'", %s.class)' % (i, name, typ)))
            out += listen(i); bound.add(i)
        elif typ == 'View':
            out.append('    target.%s = Utils.findRequiredView(source, R.id.%s, "field \'%s\'");' % (name, i, name))
        else:
            out.append('    target.%s = Utils.findRequiredViewAsType(source, R.id.%s, "field \'%s\'", %s.class);' % (name, i, name, typ))
    for i, m, a in clicks:
        if i not in bound:
            out.append('    view = Utils.findRequiredView(source, R.id.%s, "method \'%s\'");' % (i, m))
            out += listen(i)
    out += ['  }', '', '  @Override', '  @CallSuper', '  public void unbind() {', '    %s target = this.target;' % cls,
            '    if (target == null) throw new IllegalStateException("Bindings already cleared.");', '    this.target = null;', '']
    out += ['    target.%s = null;' % n for _, _, n in fields]
    out.append('')
    for i, _, _ in clicks:
        out += ['    view_%s.setOnClickListener(null);' % i, '    view_%s = null;' % i]
    out += ['  }', '}', '']
    open(src[:-5] + '_ViewBinding.java', 'w').write('\n'.join(out))
    print(src[:-5] + '_ViewBinding.java', len(fields), 'fields', len(clicks), 'clicks')
