#!/usr/bin/env python3
"""Generate the Android resources and manifest of /work/main from its code.

    python3 /work/notes/gen-res.py [--repo /work/main] [--report FILE] [--aapt]

--aapt then runs aapt over the result plus the AAR res folders of the newest build (its
resources.ap_.args) and lists every R.<type>.<name> of the code missing from the symbol table.

Writes (and first deletes) /work/main/src/main/res and src/main/AndroidManifest.xml: everything there
is generated, so rerunning after code changes is safe (hand edits are not kept; change this script).
Reads src/main/java and stubs/java (.java and .kt). A report of what it found and guessed goes to
/work/notes/gen-res-report.txt (it also checks each data-binding layout against its BindingImpl and
that every view class a layout names exists in the tree, the stand-ins or the newest build's AARs).
What the code implies but does not spell is in small tables: PINNED, NESTED, LIB_SUPER_VIEWS,
LAYOUT_VIEWS, FILL, LABELS, ENUMS, RECEIVER_ACTIONS.
"""
import os, re, sys, shutil, struct, zlib, hashlib, argparse, collections

ap = argparse.ArgumentParser()
ap.add_argument('--repo', default='/work/main')
ap.add_argument('--report', default='/work/notes/gen-res-report.txt')
ap.add_argument('--aapt', action='store_true', help='then run aapt with the AAR res of the newest build and check every R reference')
args = ap.parse_args()
REPO = args.repo
SRC_DIRS = [os.path.join(REPO, 'src/main/java'), os.path.join(REPO, 'stubs/java')]
RES = os.path.join(REPO, 'src/main/res')
MANIFEST = os.path.join(REPO, 'src/main/AndroidManifest.xml')
APP_PKG = 'com.prirovik.driver'
R_PKGS = {APP_PKG, 'com.dalriza.common', 'com.example.mall', 'com.obnoren.carmall',
          'com.tencent.qcloud.tuikit.tuichat'}
report = collections.defaultdict(list)

# Resource ids the code uses as numbers (aapt keeps them through res/values/public.xml). Each names
# the resource that the number stands for, worked out from the code around it (see the report).
PINNED = [
    ('color', 'text_default', 0x7f06052e),        # JuLiAdapter/OrderItemProvider: default (unread) text colour
    ('drawable', 'bg_r5_ff00a500', 0x7f080184),   # Dj*Adapter: badge of bizType 1/2, beside bg_r5_ffff6900/ffff9d00
    ('layout', 'base_empty', 0x7f0c0107),         # setEmptyView(...) of list screens, as the other lists' base_empty
    ('layout', 'conversation_pop_menu_layout', 0x7f0c013e),  # ImList: as MsgFragment, holds pop_menu_list
    ('string', 'chat_delete', 0x7f1201eb),        # ImList: delete action (MsgFragment: R.string.chat_delete)
    ('string', 'chat_top', 0x7f12020c),           # ImList: pin label (MsgFragment: R.string.chat_top)
    ('string', 'mark_read', 0x7f120450),          # ImList: !isUnreadMode label (MsgFragment: mark_read)
    ('string', 'mark_unread', 0x7f120451),        # ImList: isUnreadMode label (MsgFragment: mark_unread)
    ('string', 'not_display', 0x7f1204c3),        # ImList: fold/hide action (MsgFragment: not_display)
    ('string', 'quit_chat_top', 0x7f120544),      # ImList: unpin label (MsgFragment: quit_chat_top)
]

# ---------------------------------------------------------------------------------------------
# 1. sources: comments blanked (codes), comments and string contents blanked (code); same length
# ---------------------------------------------------------------------------------------------

def lex(text, kotlin):
    """Returns (codes, code): text with comments blanked, and also with string/char contents blanked."""
    n = len(text)
    a = list(text)   # comments blanked
    b = list(text)   # comments and literal contents blanked
    i = 0
    def blank(arr, s, e):
        for k in range(s, e):
            if arr[k] != '\n':
                arr[k] = ' '
    while i < n:
        c = text[i]
        if c == '/' and i + 1 < n and text[i + 1] == '/':
            j = text.find('\n', i)
            j = n if j < 0 else j
            blank(a, i, j); blank(b, i, j); i = j
        elif c == '/' and i + 1 < n and text[i + 1] == '*':
            depth, j = 1, i + 2
            while j < n and depth:
                if kotlin and text.startswith('/*', j):
                    depth += 1; j += 2
                elif text.startswith('*/', j):
                    depth -= 1; j += 2
                else:
                    j += 1
            blank(a, i, j); blank(b, i, j); i = j
        elif c == '"':
            if kotlin and text.startswith('"""', i):
                j = text.find('"""', i + 3)
                j = n if j < 0 else j + 3
                while j < n and text[j] == '"':
                    j += 1
                blank(b, i + 3, j - 3); i = j
                continue
            j = i + 1
            while j < n and text[j] != '"' and text[j] != '\n':
                if text[j] == '\\':
                    j += 2; continue
                if kotlin and text.startswith('${', j):
                    depth, j = 1, j + 2
                    while j < n and depth:
                        if text[j] == '{': depth += 1
                        elif text[j] == '}': depth -= 1
                        elif text[j] == '"':
                            k = text.find('"', j + 1)
                            j = n if k < 0 else k
                        j += 1
                    continue
                j += 1
            blank(b, i + 1, min(j, n)); i = j + 1
        elif c == "'":
            j = i + 1
            while j < n and text[j] != "'" and text[j] != '\n':
                j += 2 if text[j] == '\\' else 1
            if j < n and text[j] == "'" and j - i <= 8:
                blank(b, i + 1, j); i = j + 1
            else:
                i += 1
        else:
            i += 1
    return ''.join(a), ''.join(b)


class SrcFile:
    def __init__(self, path):
        self.path = path
        self.kotlin = path.endswith('.kt')
        with open(path, encoding='utf-8', errors='replace') as f:
            self.raw = f.read()
        self.codes, self.code = lex(self.raw, self.kotlin)
        m = re.search(r'^\s*package\s+([\w.]+)', self.code, re.M)
        self.pkg = m.group(1) if m else ''
        self.imports = {}      # simple name -> fqn
        self.wild = []         # wildcard packages
        for m in re.finditer(r'^\s*import\s+(?:static\s+)?([\w.]+)(\.\*)?(?:\s+as\s+(\w+))?\s*;?', self.code, re.M):
            if m.group(2):
                self.wild.append(m.group(1))
            else:
                self.imports[m.group(3) or m.group(1).split('.')[-1]] = m.group(1)
        self.scopes = []       # Scope objects, outermost first
        self.rel = os.path.relpath(path, REPO)


files = []
for d in SRC_DIRS:
    for root, _, names in os.walk(d):
        for nm in sorted(names):
            if nm.endswith('.java') or nm.endswith('.kt'):
                files.append(SrcFile(os.path.join(root, nm)))
files.sort(key=lambda f: f.path)

# ---------------------------------------------------------------------------------------------
# 2. classes and scopes (class bodies, anonymous classes); the header (from the keyword) counts
# ---------------------------------------------------------------------------------------------

def match_brace(code, i, open_c='{', close_c='}'):
    depth = 0
    n = len(code)
    while i < n:
        c = code[i]
        if c == open_c:
            depth += 1
        elif c == close_c:
            depth -= 1
            if depth == 0:
                return i
        i += 1
    return n - 1


class Scope:
    def __init__(self, f, start, body, end, kind, name, supers, abstract):
        self.f, self.start, self.body, self.end = f, start, body, end
        self.kind, self.name, self.supers, self.abstract = kind, name, supers, abstract
        self.parent = None
        self.fqn = None          # source name (pkg.Outer.Inner) for named classes
        self.content = []        # layouts the scope shows (setContentView, getLayoutId, super(R.layout.x) ...)
        self.varbound = collections.defaultdict(list)   # variable -> layouts inflated into it
        self.varpos = collections.defaultdict(list)     # variable -> [(position, layout)]
        self._blocks = None
        self.ext = []            # layouts given to this class's constructor elsewhere
        self.item = []           # item layouts a list screen hands to its adapter (getItemLayoutID ...)
        self.annotation = False
        self.cmeth = set()       # methods returning the content layout (getImplLayoutId ...)

    def blocks(self):
        """(start, end) of the brace blocks directly in the body (method bodies, initialisers)."""
        if self._blocks is None:
            self._blocks = []
            code = self.f.code
            i = self.body + 1
            while 0 <= i < self.end - 1:
                j = code.find('{', i, self.end - 1)
                if j < 0:
                    break
                e = match_brace(code, j)
                self._blocks.append((j, e))
                i = e + 1
        return self._blocks

    def method_at(self, pos):
        """Name of the method (directly in this class) whose body holds pos, or ''."""
        blk = next(((a, b) for a, b in self.blocks() if a <= pos <= b), None)
        if not blk:
            return ''
        head = self.f.code[max(self.body, blk[0] - 300):blk[0]]
        m = re.search(r'(\w+)\s*\([^()]*\)\s*(?::\s*[\w.<>?]+\s*)?(?:throws[\w.,\s]+)?$', head)
        return m.group(1) if m else ''

    def bound(self, var, pos):
        """Layouts inflated into var as seen from pos: in pos's method the last one before it."""
        if var not in self.varbound:
            return []
        blk = next(((a, b) for a, b in self.blocks() if a <= pos <= b), None)
        if blk:
            inblk = [(p, l) for p, l in self.varpos[var] if blk[0] <= p <= blk[1]]
            before = [l for p, l in inblk if p < pos]
            if before:
                return [before[-1]]
            if inblk:
                return [l for p, l in inblk]
        return self.varbound[var]


JAVA_CLASS = re.compile(r'(?<![\w.])((?:(?:public|protected|private|static|final|abstract|strictfp|sealed|non-sealed)\s+)*)'
                        r'(class|interface|enum|@interface|record)\s+([\w$]+)')
KT_CLASS = re.compile(r'(?<![\w.])((?:(?:public|protected|private|internal|open|abstract|sealed|data|inner|enum|annotation|final|inline|value|fun|companion)\s+)*)'
                      r'(class|interface|object)\s+([\w$]+)')
JAVA_ANON = re.compile(r'\bnew\s+([\w.$]+)\s*(?:<[^;{}()]*?>)?\s*\(')
KT_ANON = re.compile(r'\bobject\s*:\s*([\w.]+)\s*(?:<[^;{}]*?>)?\s*(\()?')


def kt_header_end(code, i):
    """From just after a Kotlin class name: index of the body '{' or of the header's end (no body)."""
    n = len(code)
    depth = 0
    while i < n:
        c = code[i]
        if c in '(<':
            depth += 1
        elif c in ')>':
            depth = max(0, depth - 1)
        elif c == '{' and depth == 0:
            return i, True
        elif c == '}' and depth == 0:
            return i, False
        elif c == '\n' and depth == 0:
            before = code[:i].rstrip()
            rest = code[i:].lstrip()
            if not (before.endswith((':', ',')) or rest.startswith((':', ',', '{', 'where')) or before.endswith('(')):
                return i, False
        i += 1
    return n, False


def parse_supers_java(header):
    sup = []
    prev = None
    while prev != header:
        prev, header = header, re.sub(r'<[^<>]*>', '', header)
    m = re.search(r'\bextends\s+([\w.$]+)', header)
    if m:
        sup.append(m.group(1))
    m = re.search(r'\bimplements\s+(.*)', header, re.S)
    if m:
        txt = re.sub(r'<[^<>]*>', '', re.sub(r'<[^<>]*>', '', m.group(1)))
        sup += [x.strip() for x in txt.split(',') if x.strip()]
    return [re.sub(r'<.*', '', s) for s in sup]


def parse_supers_kt(header):
    # header: from after the name to the body; supertypes come after the top-level ':'
    depth = 0
    for k, c in enumerate(header):
        if c in '(<':
            depth += 1
        elif c in ')>':
            depth -= 1
        elif c == ':' and depth == 0:
            txt = header[k + 1:]
            break
    else:
        return []
    txt = re.split(r'\bwhere\b', txt)[0]
    out, depth, cur = [], 0, ''
    for c in txt:
        if c in '(<':
            depth += 1
        elif c in ')>':
            depth -= 1
        elif c == ',' and depth == 0:
            out.append(cur); cur = ''; continue
        if depth == 0 or c in '(<':
            cur += c if depth == 0 else ''
            if c == '(' and depth == 1:
                cur += '('
    out.append(cur)
    res = []
    for s in out:
        s = s.strip()
        m = re.match(r'([\w.]+)\s*(\()?', s)
        if m:
            res.append(m.group(1) + ('()' if m.group(2) else ''))
    return res


def build_scopes(f):
    code = f.code
    scopes = []
    rx = KT_CLASS if f.kotlin else JAVA_CLASS
    for m in rx.finditer(code):
        mods, kind, name = m.group(1), m.group(2), m.group(3)
        if f.kotlin and 'fun' in mods.split():
            continue      # 'fun interface' handled below; a function named like a class is not
        if kind == '@interface':
            kind = 'annotation'
        if f.kotlin:
            he, has_body = kt_header_end(code, m.end())
            header = code[m.end():he]
            supers = parse_supers_kt(header)
        else:
            he = code.find('{', m.end())
            semi = code.find(';', m.end())
            if he < 0 or (kind == 'record' and False):
                continue
            if 0 <= semi < he and kind != 'record':
                continue
            has_body = True
            header = code[m.end():he]
            supers = parse_supers_java(header)
        end = match_brace(code, he) if has_body else he
        abstract = 'abstract' in mods.split() or kind in ('interface', 'annotation') or 'sealed' in mods.split()
        s = Scope(f, m.start(), he, end + 1, kind, name, supers, abstract)
        s.enum = kind == 'enum' or 'enum' in mods.split()
        s.annotation = kind == 'annotation' or 'annotation' in mods.split()
        scopes.append(s)
    if f.kotlin:
        for m in KT_ANON.finditer(code):
            i = m.end()
            if m.group(2):
                i = match_brace(code, i - 1, '(', ')') + 1
            j = code.find('{', i)
            if j < 0 or code[i:j].strip() and not re.fullmatch(r'\s*(,\s*[\w.<>]+\s*(\(\s*\))?\s*)*', code[i:j]):
                continue
            end = match_brace(code, j)
            scopes.append(Scope(f, m.start(), j, end + 1, 'anon', None, [m.group(1) + ('()' if m.group(2) else '')], False))
    else:
        for m in JAVA_ANON.finditer(code):
            pe = match_brace(code, m.end() - 1, '(', ')')
            k = pe + 1
            while k < len(code) and code[k] in ' \t\r\n':
                k += 1
            if k < len(code) and code[k] == '{':
                end = match_brace(code, k)
                scopes.append(Scope(f, m.start(), k, end + 1, 'anon', None, [m.group(1)], False))
    scopes.sort(key=lambda s: (s.start, -s.end))
    stack = []
    for s in scopes:
        while stack and not (stack[-1].start <= s.start and s.end <= stack[-1].end):
            stack.pop()
        s.parent = stack[-1] if stack else None
        if s.name:
            outer = [p for p in iter_parents(s.parent) if p.name]
            if outer and all(p.name for p in iter_parents(s.parent)):
                s.fqn = outer[0].fqn + '.' + s.name
            elif not outer and s.parent is None:
                s.fqn = (f.pkg + '.' if f.pkg else '') + s.name
        stack.append(s)
    f.scopes = scopes


def iter_parents(s):
    while s is not None:
        yield s
        s = s.parent


for f in files:
    build_scopes(f)

classes = {}          # fqn -> Scope
simple_index = collections.defaultdict(list)
for f in files:
    for s in f.scopes:
        if s.fqn:
            classes.setdefault(s.fqn, s)
            simple_index[s.name].append(s.fqn)


def binary_name(fqn):
    """pkg.Outer.Inner -> pkg.Outer$Inner (for classes in the tree)."""
    s = classes.get(fqn)
    if not s:
        return fqn
    parts = []
    while s is not None:
        if s.name:
            parts.append(s.name)
        s = s.parent
    return s_pkg(fqn, len(parts)) + '$'.join(reversed(parts))


def s_pkg(fqn, nparts):
    segs = fqn.split('.')
    pkg = '.'.join(segs[:len(segs) - nparts])
    return pkg + '.' if pkg else ''


ANDROID_SIMPLE = {
    'android.widget': 'TextView Button ImageView ImageButton EditText CheckBox RadioButton RadioGroup LinearLayout '
                      'RelativeLayout FrameLayout ScrollView HorizontalScrollView ListView GridView ProgressBar SeekBar '
                      'RatingBar Switch ToggleButton Spinner TableLayout TableRow CheckedTextView AutoCompleteTextView '
                      'ViewFlipper ViewSwitcher TextSwitcher ImageSwitcher ExpandableListView VideoView Chronometer '
                      'TextClock NumberPicker DatePicker TimePicker CalendarView Space GridLayout CompoundButton '
                      'AbsListView AdapterView AbsSeekBar AbsSpinner ViewAnimator MultiAutoCompleteTextView '
                      'QuickContactBadge SearchView StackView Toolbar ZoomControls TabHost TabWidget'.split(),
    'android.view': 'View ViewGroup ViewStub SurfaceView TextureView'.split(),
    'android.webkit': ['WebView'],
}
ANDROID_FQN = {n: p + '.' + n for p, ns in ANDROID_SIMPLE.items() for n in ns}


def resolve(f, name, pos=None):
    """A type name as written in f -> fully qualified (source) name, or None."""
    name = re.sub(r'<.*', '', name).strip().rstrip('?')
    if not name:
        return None
    if '.' in name:
        if name in classes:
            return name
        head, rest = name.split('.', 1)
        if head in f.imports:
            return f.imports[head] + '.' + rest
        local = resolve_simple(f, head, pos)
        if local:
            return local + '.' + rest
        return name
    return resolve_simple(f, name, pos)


def resolve_simple(f, name, pos=None):
    if name in f.imports:
        return f.imports[name]
    # nested classes visible from pos, then the file's classes
    if pos is not None:
        for s in f.scopes:
            if s.start <= pos < s.end and s.fqn:
                cand = s.fqn + '.' + name
                if cand in classes:
                    return cand
    for s in f.scopes:
        if s.name == name and s.fqn:
            return s.fqn
    cand = (f.pkg + '.' if f.pkg else '') + name
    if cand in classes:
        return cand
    for w in f.wild:
        if w + '.' + name in classes:
            return w + '.' + name
        if w in classes and w + '.' + name in classes:
            return w + '.' + name
    for w in f.wild:
        if w in ANDROID_SIMPLE and name in ANDROID_SIMPLE[w]:
            return w + '.' + name
    if name in ANDROID_FQN:
        return ANDROID_FQN[name]
    return None


def superclass_of(fqn):
    s = classes.get(fqn)
    if not s or not s.supers:
        return None
    for sup in s.supers:
        if s.f.kotlin and not sup.endswith('()') and s.kind != 'interface' and len(s.supers) > 1:
            continue
        r = resolve(s.f, sup.replace('()', ''), s.start)
        return r
    return None


def all_supers(fqn):
    s = classes.get(fqn)
    if not s:
        return []
    return [resolve(s.f, x.replace('()', ''), s.start) or x.replace('()', '') for x in s.supers]


def ancestry(fqn, limit=30):
    out = []
    seen = set()
    todo = [fqn]
    while todo and len(out) < 200:
        c = todo.pop(0)
        for sup in all_supers(c):
            if sup and sup not in seen:
                seen.add(sup)
                out.append(sup)
                todo.append(sup)
    return out


subclasses = collections.defaultdict(list)
for fqn, s in classes.items():
    for sup in all_supers(fqn):
        subclasses[sup].append(fqn)

# ---------------------------------------------------------------------------------------------
# 3. resource references
# ---------------------------------------------------------------------------------------------
RREF = re.compile(r'(?<![\w$])((?:[a-z_]\w*\.)+)?R\.(\w+)\.(\w+)')
used = collections.defaultdict(set)     # type -> names
foreign_r = collections.Counter()
for f in files:
    for m in RREF.finditer(f.code):
        q = (m.group(1) or '')[:-1]
        if q == 'android':
            continue
        if q and q not in R_PKGS:
            foreign_r['%s.R.%s.%s' % (q, m.group(2), m.group(3))] += 1
        t, n = m.group(2), m.group(3)
        if t == 'styleable':
            used['styleable'].add(n)
            continue
        used[t].add(n)
    for m in re.finditer(r'getIdentifier\(\s*"(\w+)"\s*,\s*"(\w+)"', f.codes):
        used[m.group(2)].add(m.group(1))
        report['getIdentifier'].append('%s: %s/%s' % (f.rel, m.group(2), m.group(1)))
for k, v in foreign_r.items():
    report['R classes of other packages (resources defined here too)'].append('%s (%d)' % (k, v))

for t, n, _ in PINNED:
    used[t].add(n)

# Names the build's AARs already define (their R.txt) are the libraries' own: not defined again here
# (e.g. R.attr.editTextStyle, R.drawable.abc_ic_ab_back_material). The AAR list is the build's
# dependency:build-classpath output (target/aars-main.txt, or a helper's /tmp/b-*/aars-main.txt).
import glob, zipfile
lib_names = set()
lists = [p for p in [os.path.join(REPO, 'target/aars-main.txt')] + glob.glob('/tmp/b-*/aars-main.txt') if os.path.isfile(p)]
m2 = os.path.expanduser('~/.m2/repository')
if lists:
    newest = max(lists, key=os.path.getmtime)
    txt = open(newest).read().replace('\n', ':')
    for aar in [x.strip().replace('@REPO@', m2) for x in txt.split(':') if x.strip()]:
        try:
            with zipfile.ZipFile(aar) as z:
                if 'R.txt' in z.namelist():
                    for line in z.read('R.txt').decode().splitlines():
                        parts = line.split()
                        if len(parts) >= 3:
                            lib_names.add((parts[1], parts[2]))
        except (OSError, zipfile.BadZipFile):
            report['AARs that could not be read'].append(aar)
    report['AAR list read'].append('%s (%d names)' % (newest, len(lib_names)))
else:
    report['AAR list read'].append('none found: only abc_* names are taken as the libraries\'')
for t in list(used):
    if t == 'id':
        continue
    for n in sorted(used[t]):
        if (t, n) in lib_names or (t != 'styleable' and n.startswith('abc_')):
            used[t].discard(n)
            report['names the AARs define (left to them)'].append('%s/%s' % (t, n))

# ---------------------------------------------------------------------------------------------
# 4. layouts: which layouts each scope shows, and the views the code finds in them
# ---------------------------------------------------------------------------------------------
all_layouts = set(used['layout'])
LAYOUT_REF = re.compile(r'(?<![\w$])(?:(?:[a-z_]\w*\.)+)?R\.layout\.(\w+)|getIdentifier\(\s*"(\w+)"\s*,\s*"layout"')


def scope_at(f, pos):
    best = None
    for s in f.scopes:
        if s.start <= pos < s.end:
            best = s       # sorted by start: the last containing one is the innermost
    return best


def enclosing_call(code, pos):
    """Name of the call whose argument list holds pos ('' when none), and the '(' index."""
    depth = 0
    i = pos - 1
    while i >= 0:
        c = code[i]
        if c == ')':
            depth += 1
        elif c == '(':
            if depth == 0:
                m = re.search(r'(new\s+)?([\w.]+)\s*(?:<[^()]*>)?\s*$', code[max(0, i - 200):i])
                if not m:
                    return '', i
                return (('new ' if m.group(1) else '') + m.group(2)), i
            depth -= 1
        elif c in ';{}' and depth == 0:
            return '', -1
        i -= 1
    return '', -1


def statement_start(code, pos, kotlin):
    """Start of the statement holding pos (lines joined while they continue)."""
    i = pos
    while i > 0:
        c = code[i - 1]
        if c in ';{}':
            break
        if c == '\n':
            prev = code[:i - 1].rstrip()
            line_rest = code[i:pos].lstrip()
            if kotlin and not (prev.endswith(('(', ',', '=', '.', '+', '-', '&&', '||', ':', '?')) or
                               line_rest.startswith(('.', '?.', ')', '?:'))):
                break
        i -= 1
    return i


def assigned_var(code, pos, kotlin):
    """(variable, segment) when the statement holding pos assigns to a variable at paren depth 0."""
    st = statement_start(code, pos, kotlin)
    seg = code[st:pos]
    best = None
    depth = 0
    for k, c in enumerate(seg):
        if c in '([':
            depth += 1
        elif c in ')]':
            depth -= 1
        elif c == '=' and depth == 0:
            if (k + 1 < len(seg) and seg[k + 1] in '=>') or (k > 0 and seg[k - 1] in '=!<>+-*/%&|^'):
                continue
            m = re.search(r'(\w+)\s*(?::\s*[\w.<>?, ]+)?\s*$', seg[:k])
            if m:
                best = (m.group(1), seg[k + 1:])
    return best


EMPTY_CALLS = {'setEmptyView', 'setEmptyLayout', 'setEmptyViewLayout', 'addEmptyView'}
layout_refs = []      # (file, pos, layout)
for f in files:
    for m in LAYOUT_REF.finditer(f.codes):
        if m.group(1) and f.code[m.start():m.start() + 1] == ' ':
            continue           # inside a string literal
        name = m.group(1) or m.group(2)
        all_layouts.add(name)
        pos = m.start()
        s = scope_at(f, pos)
        call, ci = enclosing_call(f.code, pos)
        cname = call.split('.')[-1]
        if cname in EMPTY_CALLS:
            continue
        if s is None:
            continue
        in_header = s.start <= pos < s.body
        if call.startswith('new ') and not in_header:
            target = resolve(f, call[4:], pos)
            pe = match_brace(f.code, ci, '(', ')')
            after = f.code[pe + 1:pe + 40].lstrip()
            if target in classes and not after.startswith('{'):
                classes[target].ext.append(name)
                continue
        if f.kotlin and not in_header and re.match(r'[A-Z]', cname) and call == cname:
            target = resolve(f, cname, pos)
            if target in classes and classes[target].kind == 'class':
                classes[target].ext.append(name)
                continue
        av = assigned_var(f.code, pos, f.kotlin)
        if av and not in_header and re.search(r'inflate|DataBindingUtil|bind\w*\(', av[1]):
            s.varbound[av[0]].append(name)
            s.varpos[av[0]].append((pos, name))
        else:
            if re.search(r'item', s.method_at(pos), re.I) and not re.search(r'item', s.name or '', re.I):
                s.item.append(name)
            else:
                s.content.append(name)
                if re.search(r'\breturn\s*$', f.code[max(0, pos - 40):pos]):
                    s.cmeth.add(s.method_at(pos))

# per layout: id -> list of (type, strength, where)
views = collections.defaultdict(lambda: collections.defaultdict(list))
view_attrs = collections.defaultdict(dict)      # (layout, id) -> {attr: value}
root_type = {}
orphans = collections.defaultdict(set)


def named_class_scope(s):
    for p in iter_parents(s):
        if p.name:
            return p
    return None


_inst_cache = {}


def instantiator_layouts(cls, depth=0):
    """Layouts of the places that construct class cls (its view holder / popup / adapter)."""
    key = (id(cls), depth)
    if key not in _inst_cache:
        _inst_cache[key] = []
        _inst_cache[key] = _instantiator_layouts(cls, depth)
    return _inst_cache[key]


def _instantiator_layouts(cls, depth):
    out = list(cls.ext)
    if depth > 2 or not cls.name:
        return out
    rx_java = re.compile(r'\bnew\s+(?:[\w.]+\.)?' + re.escape(cls.name) + r'\s*(?:<[^()]*>)?\s*\(')
    rx_kt = re.compile(r'(?<![\w.$])(?:[\w.]+\.)?' + re.escape(cls.name) + r'\s*(?:<[^()]*>)?\s*\(')
    for f in files:
        if cls.name not in f.code:
            continue
        for m in (rx_kt if f.kotlin else rx_java).finditer(f.code):
            hs = scope_at(f, m.start())
            if hs is not None and hs.start <= m.start() < hs.body:
                continue       # a supertype in a class header, not a construction
            if f.kotlin and re.search(r'(\bfun|\bclass|:)\s*$', f.code[max(0, m.start() - 20):m.start()]):
                continue
            if resolve(f, cls.name, m.start()) != cls.fqn:
                continue
            pe = match_brace(f.code, m.end() - 1, '(', ')')
            argtxt = f.code[m.end():pe]
            first = argtxt.split(',')[0].strip()
            s = scope_at(f, m.start())
            got = []
            if re.fullmatch(r'\w+', first or ''):
                for p in iter_parents(s):
                    if first in p.varbound:
                        got = p.bound(first, m.start())
                        break
            if not got and s is not None and s is not cls:
                got = candidates_for(f, m.start(), None, depth + 1, exclude=cls)
            out += got
    return out


def candidates_for(f, pos, receiver, depth=0, exclude=None, field=None, vh=False):
    s = scope_at(f, pos)
    if receiver:
        recv = receiver.replace('this.', '').replace('?', '')
        keys = [recv, recv.split('.')[0], recv.split('.')[-1]]
        for p in iter_parents(s):
            for k in keys:
                if k in p.varbound:
                    return p.bound(k, pos)
    p = s
    while p is not None:
        if p is exclude:
            p = p.parent
            continue
        if vh and p.item:
            return p.item
        if p.content or p.ext:
            return p.content + p.ext + override_layouts(p)
        if p.item:
            return p.item
        bound = [l for ls in p.varbound.values() for l in ls]
        if bound:
            return bound
        if p.name and depth < 3:
            got = instantiator_layouts(p, depth)
            if got:
                return got
            # a base class: its subclasses' layouts; a view the base class null-checks only where
            # a subclass uses that field itself
            optional = None
            btxt = p.f.code[p.start:p.end]
            if field and len(re.findall(r'\b%s\b' % re.escape(field), btxt)) <= 2:
                optional = field
            if field and re.search(r'\b%s\s*[!=]=\s*null|\bnull\s*[!=]=\s*%s\b' % (re.escape(field), re.escape(field)),
                                   p.f.code[p.start:p.end]):
                optional = field
            sub = subclass_layouts(p.fqn, optional)
            if sub:
                return sub
        p = p.parent
    return []


def override_layouts(p, seen=None):
    """Layouts of subclasses that override the method returning p's layout: p's code runs on them too."""
    seen = seen if seen is not None else set()
    out = []
    for sub in subclasses.get(p.fqn, []) if p.fqn and p.cmeth else []:
        sc = classes[sub]
        if sub not in seen:
            seen.add(sub)
            if sc.cmeth & p.cmeth:
                out += sc.content
            out += override_layouts(sc, seen) if not sc.cmeth or sc.cmeth & p.cmeth else []
    return out


def subclass_layouts(fqn, field=None, seen=None):
    seen = seen or set()
    out = []
    for sub in subclasses.get(fqn, []):
        if sub in seen:
            continue
        seen.add(sub)
        sc = classes[sub]
        uses = field is None or re.search(r'\b%s\b' % re.escape(field), sc.f.code[sc.start:sc.end])
        if (sc.content or sc.ext) and uses:
            out += sc.content + sc.ext
        elif not (sc.content or sc.ext):
            out += subclass_layouts(sub, field, seen)
    return out


def class_layouts(fqn):
    s = classes.get(fqn)
    if not s:
        return []
    if s.content or s.ext:
        return s.content + s.ext
    bound = [l for ls in s.varbound.values() for l in ls]
    if bound:
        return bound
    return candidates_for(s.f, s.start, None)


# ---- view types -----------------------------------------------------------------------------
TEXT_METHODS = {'setText', 'getText', 'setTextColor', 'setHint', 'setTextSize', 'append', 'setGravity',
                'setCompoundDrawables', 'setCompoundDrawablesWithIntrinsicBounds', 'setTypeface', 'setMaxLines',
                'setLines', 'setSingleLine', 'setEllipsize', 'setTextColorRes', 'setMovementMethod', 'setHintTextColor',
                'addTextChangedListener', 'setInputType', 'setLineSpacing', 'getPaint', 'setSelection'}
IMAGE_METHODS = {'setImageResource', 'setImageBitmap', 'setImageDrawable', 'setImageURI', 'setScaleType',
                 'setImageTintList', 'setColorFilter'}
RECYCLER_METHODS = {'setLayoutManager', 'addItemDecoration', 'smoothScrollToPosition', 'addOnScrollListener',
                    'setItemAnimator', 'setHasFixedSize', 'setNestedScrollingEnabled'}
WEB_METHODS = {'loadUrl', 'getSettings', 'addJavascriptInterface', 'setWebViewClient', 'setWebChromeClient', 'evaluateJavascript'}
CHECK_METHODS = {'setChecked', 'isChecked', 'toggle', 'setOnCheckedChangeListener'}
DECL_SKIP = {'return', 'new', 'else', 'case', 'throw', 'final', 'static', 'private', 'public', 'protected', 'val', 'var',
             'lateinit', 'override', 'in', 'is', 'as', 'yield', 'await'}


def decl_type(f, var, pos=None, seen=None):
    """Declared type of a variable/field named var in f (or its superclasses' files)."""
    if not var:
        return None
    pats = [re.compile(r'(?<![\w.])([A-Z][\w.]*(?:<[^;=(){}]*?>)?)\s+' + re.escape(var) + r'\s*[;=,)]'),
            re.compile(r'(?<![\w.])([A-Z][\w.]*)\s+(?:\w+\s*,\s*)+' + re.escape(var) + r'\s*[;=,]'),
            re.compile(r'\b(?:val|var)\s+' + re.escape(var) + r'\s*:\s*([\w.]+)')]
    # the first declaration in the file (fields come before parameters of the same name), a view type first
    cands = sorted((m.start(), re.sub(r'<.*', '', m.group(1))) for rx in pats for m in rx.finditer(f.code))
    cands = [(p, t) for p, t in cands if t not in DECL_SKIP]
    for p, t in sorted(cands, key=lambda c: (c[1] in NONVIEW, c[0])):
        return resolve(f, t, p) or t
    seen = seen or set()
    for s in f.scopes:
        if s.fqn and s.fqn not in seen and s.parent is None:
            seen.add(s.fqn)
            for sup in all_supers(s.fqn):
                if sup in classes and sup not in seen:
                    seen.add(sup)
                    t = decl_type(classes[sup].f, var, None, seen)
                    if t:
                        return t
    return None


CAST_BEFORE = re.compile(r'\(\s*([A-Za-z_][\w.]*)\s*\)\s*\(?\s*$')


def type_from_context(f, start, end, callname=None):
    """Evidence about the type of the value of the expression code[start:end]."""
    code = f.code
    pre = code[max(0, start - 300):start]
    post = code[end:end + 200]
    m = CAST_BEFORE.search(pre)
    if m and not re.match(r'(int|long|float|double|Object|String|boolean)$', m.group(1)):
        return resolve(f, m.group(1), start) or m.group(1), 2
    m = re.match(r'\s*\)?\s*as\??\s+([\w.]+)', post)
    if m:
        return resolve(f, m.group(1), start) or m.group(1), 2
    m = re.search(r'\binto\s*\(\s*$', pre)
    if m:
        return 'android.widget.ImageView', 1
    av = assigned_var(code, start, f.kotlin)
    if av and not av[1].strip().startswith(('(', '!')) and re.fullmatch(r'[\w.\s<>]*', av[1]):
        seg_start = statement_start(code, start, f.kotlin)
        seg = code[seg_start:start]
        dm = re.search(r'(?:^|[\s(,])([A-Z][\w.]*)(?:<[^=]*>)?\s+' + re.escape(av[0]) + r'\s*=', seg)
        if dm and dm.group(1) not in DECL_SKIP:
            return resolve(f, dm.group(1), start) or dm.group(1), 2
        km = re.search(r'\b' + re.escape(av[0]) + r'\s*:\s*([\w.]+)\??\s*=', seg)
        if km:
            return resolve(f, km.group(1), start) or km.group(1), 2
        t = decl_type(f, av[0], start)
        if t:
            return t, 2
    m = re.match(r'\s*\)?\s*[?!]*\.\s*(\w+)', post)
    if m:
        meth = m.group(1)
        if meth in TEXT_METHODS:
            return 'android.widget.TextView', 1
        if meth in IMAGE_METHODS:
            return 'android.widget.ImageView', 1
        if meth in RECYCLER_METHODS:
            return 'androidx.recyclerview.widget.RecyclerView', 1
        if meth in WEB_METHODS:
            return 'android.webkit.WebView', 1
        if meth in CHECK_METHODS:
            return 'android.widget.CheckBox', 1
    return 'android.view.View', 0


NONVIEW = {'String', 'Object', 'Integer', 'Long', 'Boolean', 'CharSequence', 'List', 'Map', 'Int', 'Any', 'Float', 'Double'}


def add_view(layouts, vid, typ, strength, where):
    if typ in NONVIEW or typ.startswith(('java.', 'kotlin.')) or not re.match(r'[\w.$]+$', typ):
        typ, strength = 'android.view.View', 0
    for l in set(layouts):
        views[l][vid].append((typ, strength, where))


LOOKUP = re.compile(r'\b(findViewById|requireViewById|getView|findView|getViewOrNull|getViewById)\s*(?:<\s*([\w.]+)\s*\??\s*>)?\s*\(\s*'
                    r'(?:(?:com\.[\w.]+\.)?R\.id\.(\w+)|(?:[\w.]+\(\)\s*\.\s*)*getIdentifier\(\s*"(\w+)"\s*,\s*"id"[^)]*\))\s*\)')
HELPER = re.compile(r'\.\s*(setText|setTextColor|setTextColorRes|setImageResource|setImageDrawable|setImageBitmap|'
                    r'setBackgroundResource|setBackgroundColor|setGone|setVisible|setEnabled|setOnClickListener|'
                    r'setNestView|addOnClickListener|addChildClickViewIds|addChildLongClickViewIds|check|setChecked|'
                    r'setProgress|setMax|setRating|setTag|setAlpha|setTypeface|setHint|setHintTextColor|linkify)\s*\(\s*R\.id\.')
HELPER_TYPES = {'setText': 'android.widget.TextView', 'setTextColor': 'android.widget.TextView',
                'setTextColorRes': 'android.widget.TextView', 'setHint': 'android.widget.TextView',
                'setHintTextColor': 'android.widget.TextView', 'setTypeface': 'android.widget.TextView',
                'linkify': 'android.widget.TextView',
                'setImageResource': 'android.widget.ImageView', 'setImageDrawable': 'android.widget.ImageView',
                'setImageBitmap': 'android.widget.ImageView', 'check': 'android.widget.RadioButton',
                'setChecked': 'android.widget.CheckBox', 'setProgress': 'android.widget.ProgressBar',
                'setMax': 'android.widget.ProgressBar', 'setRating': 'android.widget.RatingBar'}
textset_ids = set()    # ids whose text the code sets (no preset text needed)
read_ids = set()       # ids whose text the code reads (no placeholder text)
click_ids = set()

# Title bars (CommonTitleBar) show custom views given as app:leftCustomView / centerCustomView /
# rightCustomView layouts: a screen that reads getXCustomView() gets one, with the views it finds in it.
custom_need = collections.defaultdict(set)          # layout -> {left, center, right}
custom_views = collections.defaultdict(lambda: collections.defaultdict(list))   # (layout, which) -> id -> evidence
custom_vars = collections.defaultdict(dict)         # file -> variable -> which
CUSTOM_RX = re.compile(r'\bget(Left|Center|Right)CustomView\s*\(\s*\)|\.\s*(left|center|right)CustomView\b')
for f in files:
    if 'titlebar/widget/CommonTitleBar' in f.path.replace(os.sep, '/'):
        continue
    for m in CUSTOM_RX.finditer(f.code):
        which = (m.group(1) or m.group(2)).lower()
        for l in candidates_for(f, m.start(), None):
            custom_need[l].add(which)
        av = assigned_var(f.code, m.start(), f.kotlin)
        if av and re.fullmatch(r'\s*[\w.]*\s*', av[1]):
            custom_vars[f.path][av[0]] = which


def custom_which(f, receiver):
    if not receiver:
        return None
    m = re.search(r'(?:get)?(Left|Center|Right|left|center|right)CustomView', receiver)
    if m:
        return m.group(1).lower()
    return custom_vars[f.path].get(receiver.split('.')[0])


for f in files:
    code = f.code
    base = os.path.basename(f.path)
    # ButterKnife generated binders: the views of the target class's layout
    if base.endswith('_ViewBinding.java'):
        target = (f.pkg + '.' if f.pkg else '') + base[:-len('_ViewBinding.java')].replace('$', '.')
        lays = class_layouts(target)
        for m in re.finditer(r'Utils\.(findRequiredViewAsType|findOptionalViewAsType|findRequiredView|findOptionalView|castView)\s*\(\s*\w+\s*,\s*R\.id\.(\w+)\s*,\s*"([^"]*)"(?:\s*,\s*([\w.]+)\.class)?', f.codes):
            kind, vid, desc, typ = m.groups()
            typ = (resolve(f, typ, m.start()) or typ) if typ else 'android.view.View'
            if "method '" in desc:
                click_ids.add(vid)
            if lays:
                add_view(lays, vid, typ, 3, f.rel)
            else:
                orphans[vid].add(f.rel)
        continue
    # @BindView fields
    for m in re.finditer(r'@BindView\s*\(\s*R\.id\.(\w+)\s*\)\s*((?:@\w+\s+|(?:public|protected|private|static|final|transient)\s+)*)([\w.]+)(?:<[^>]*>)?\s+(\w+)', code):
        s = scope_at(f, m.start())
        cls = named_class_scope(s)
        lays = class_layouts(cls.fqn) if cls and cls.fqn else []
        typ = resolve(f, m.group(3), m.start()) or m.group(3)
        if lays:
            add_view(lays, m.group(1), typ, 3, f.rel)
        else:
            orphans[m.group(1)].add(f.rel)
    for m in re.finditer(r'@OnClick\s*\(\s*\{?([^)]*)\)', code):
        for vid in re.findall(r'R\.id\.(\w+)', m.group(1)):
            click_ids.add(vid)
    # findViewById & co.
    for m in LOOKUP.finditer(f.codes):
        if f.code[m.start()] == ' ':
            continue
        vid = m.group(3) or m.group(4)
        pre = f.codes[max(0, m.start() - 200):m.start()]
        rm = re.search(r'((?:[\w$]+(?:\(\))?\s*[?!]*\.\s*)+)\s*(?:<[^<>]*>\s*)?$', pre)
        receiver = None
        expr_start = m.start()
        if rm and pre.rstrip().endswith('.') or (rm and re.search(r'\.\s*(?:<[^<>]*>\s*)?$', pre)):
            receiver = re.sub(r'\s+', '', rm.group(1)).rstrip('.').rstrip('?!').replace('?.', '.').replace('!!', '')
            expr_start = m.start() - len(pre) + rm.start()
        if receiver in ('this', 'getWindow().getDecorView()'):
            receiver = None
        if m.group(2):
            typ, st = resolve(f, m.group(2), m.start()) or m.group(2), 2
        else:
            typ, st = type_from_context(f, expr_start, m.end(), m.group(1))
        cw = custom_which(f, receiver)
        if cw:
            for l in candidates_for(f, m.start(), None):
                custom_views[(l, cw)][vid].append((typ, st, f.rel))
            continue
        av = assigned_var(f.code, expr_start, f.kotlin)
        vh = m.group(1) in ('getView', 'findView', 'getViewOrNull') or bool(
            receiver and re.search(r'holder|helper|itemView', receiver, re.I))
        lays = candidates_for(f, m.start(), receiver, field=av[0] if av else None, vh=vh)
        if lays:
            add_view(lays, vid, typ, st, f.rel)
        else:
            orphans[vid].add(f.rel)
        if re.match(r'\s*\)?\s*[?!]*\.\s*setText\b', code[m.end():m.end() + 40]):
            textset_ids.add(vid)
    # BaseViewHolder-style helpers (helper.setText(R.id.x, ...)) and RadioGroup.check(R.id.x)
    for m in HELPER.finditer(code):
        meth = m.group(1)
        pe = match_brace(code, m.end() - len('R.id.') - 1, '(', ')')
        ids = re.findall(r'R\.id\.(\w+)', code[m.end() - len('R.id.'):pe])
        if meth not in ('addChildClickViewIds', 'addChildLongClickViewIds', 'addOnClickListener'):
            ids = ids[:1]
        pre = code[max(0, m.start() - 100):m.start()]
        rm = re.search(r'([\w$.()]+)\s*$', pre)
        receiver = rm.group(1).replace('this.', '') if rm else None
        lays = candidates_for(f, m.start(), receiver, vh=True)
        typ = HELPER_TYPES.get(meth, 'android.view.View')
        for vid in ids:
            if meth == 'setText':
                textset_ids.add(vid)
            if meth in ('addChildClickViewIds', 'addOnClickListener', 'setOnClickListener'):
                click_ids.add(vid)
            if lays:
                add_view(lays, vid, typ, 1 if typ != 'android.view.View' else 0, f.rel)
            else:
                orphans[vid].add(f.rel)
    # fragment containers: transaction.replace/add(R.id.x, fragment)
    for m in re.finditer(r'\.\s*(replace|add)\s*\(\s*R\.id\.(\w+)\s*,', code):
        lays = candidates_for(f, m.start(), None)
        if lays:
            add_view(lays, m.group(2), 'android.widget.FrameLayout', 2, f.rel)
        else:
            orphans[m.group(2)].add(f.rel)
    # view binding classes (ViewBindings.findChildViewById(rootView, id) after id = R.id.x)
    for m in re.finditer(r'\bid\s*=\s*R\.id\.(\w+)\s*;\s*([\w.]+)\s+\w+\s*=\s*ViewBindings\.findChildViewById', code):
        lays = [l for s in f.scopes for l in s.content + [x for v in s.varbound.values() for x in v]]
        if lays:
            add_view(lays, m.group(1), resolve(f, m.group(2), m.start()) or m.group(2), 3, f.rel)
    # roots cast by the code: (LinearLayout) inflater.inflate(R.layout.x, ...)
    for m in re.finditer(r'\(\s*([\w.]+)\s*\)\s*(?:[\w.()]+\.)?inflate\s*\(\s*(?:\w+\s*,\s*)?R\.layout\.(\w+)', code):
        t = resolve(f, m.group(1), m.start()) or m.group(1)
        if t not in ('android.view.View',):
            root_type[m.group(2)] = t
    for m in re.finditer(r'inflate\s*\(\s*(?:\w+\s*,\s*)?R\.layout\.(\w+)[^;\n]*?\)\s*as\??\s+([\w.]+)', code):
        t = resolve(f, m.group(2), m.start()) or m.group(2)
        if t != 'android.view.View':
            root_type[m.group(1)] = t
    # AnimationDrawable taken from a view's drawable: the view needs a frame animation
    for m in re.finditer(r'\(\s*AnimationDrawable\s*\)\s*(\w+)\s*\.\s*get(Drawable|Background)\s*\(', code):
        var, what = m.group(1), m.group(2)
        vm = re.search(r'@BindView\s*\(\s*R\.id\.(\w+)\s*\)[^;]*?\b' + re.escape(var) + r'\s*;', code) or \
            re.search(r'\b' + re.escape(var) + r'\s*=\s*[^;]*?findViewById\s*\(\s*R\.id\.(\w+)', code)
        if vm:
            report['frame animations'].append('%s: %s (%s)' % (f.rel, vm.group(1), what))
            view_attrs[vm.group(1)]['android:src' if what == 'Drawable' else 'android:background'] = '@drawable/frames_' + vm.group(1)

# ---- data binding: each *BindingImpl and the layout its Binding base class inflates ----
# (also the layouts the mappers name: "layout/<name>_0".equals(tag) or add(R.layout.x, "x", Impl::new)).
# The layout must match the Impl exactly: root tag layout/<name>_0 and the root's type bindings[0]'s
# cast; the views of sViewsWithIds with those ids; every other bindings[n] (n > 0) tagged binding_<n>.
# Views get the ids their base-class field names spell (rl, ivSee ...), the root too.
db_layouts = {}       # layout -> BindingImpl fqn
for f in files:
    if os.path.basename(f.path) == 'DataBinderMapperImpl.java':
        for m in re.finditer(r'"layout/(\w+)_0"\s*\.equals\s*\(\s*tag\s*\)\s*\)\s*\{\s*return\s+new\s+([\w.]+)\s*\(', f.codes):
            db_layouts[m.group(1)] = resolve(f, m.group(2), m.start()) or m.group(2)
        for m in re.finditer(r'\badd\s*\(\s*(?:[\w.]+\.)?R\.layout\.(\w+)\s*,\s*"\w*"\s*,\s*([\w.]+)::new', f.code):
            db_layouts[m.group(1)] = resolve(f, m.group(2), m.start()) or m.group(2)
for fqn, s in list(classes.items()):
    sup = superclass_of(fqn) if s.name.endswith('BindingImpl') else None
    if sup in classes:
        lm = re.search(r'inflateInternal\s*\([^;]*?R\.layout\.(\w+)', classes[sup].f.code)
        if lm:
            db_layouts.setdefault(lm.group(1), fqn)
db_tagged = {}        # layout -> {index: (type, id or None)}
click_tags = set()    # (layout, binding_N) of clicked tag-only views
db_root = {}          # layout -> (type or None, id or None)
db_expect = {}        # layout -> (impl file, {index: type}, {index: id}, count) for the check
all_ids_code = set(used['id'])


def camel(s):
    parts = s.split('_')
    return parts[0] + ''.join(p[:1].upper() + p[1:] for p in parts[1:])


camel_ids = collections.defaultdict(list)
for i in all_ids_code:
    camel_ids[camel(i)].append(i)

# Views given a listener elsewhere than through a helper or ButterKnife: var.setOnClickListener(...) where
# var holds findViewById(R.id.x) or @BindView(R.id.x), binding.camelId.setOnClickListener, Kotlin's
# synthetic ids, and findViewById(R.id.x).setOnClickListener chains.
LISTEN = r'\s*[?!]*\.\s*setOn(?:Click|LongClick|CheckedChange|Touch)Listener\b'
for f in files:
    code = f.code
    var_id = {}
    for m in re.finditer(r'@BindView\s*\(\s*R\.id\.(\w+)\s*\)[^;]*?\b(\w+)\s*;', code):
        var_id[m.group(2)] = m.group(1)
    for m in re.finditer(r'\b(\w+)\s*=\s*(?:\([\w.<>]+\)\s*)?[\w.()!?]*?(?:findViewById|requireViewById|getView|findView)\s*'
                         r'(?:<[^>]*>)?\s*\(\s*R\.id\.(\w+)', code):
        var_id.setdefault(m.group(1), m.group(2))
    for m in re.finditer(r'R\.id\.(\w+)\s*\)\s*\)?' + LISTEN, code):
        click_ids.add(m.group(1))
    for m in re.finditer(r'(?<![\w$])(\w+)(?:' + LISTEN + r'|\s*[?!]*\.\s*(setText|getText|text)\b(\s*=(?!=))?)', code):
        w = m.group(1)
        vid = var_id.get(w) or (w if w in all_ids_code else None) or (camel_ids[w][0] if len(camel_ids.get(w, [])) == 1 else None)
        if not vid:
            continue
        if not m.group(2):
            click_ids.add(vid)
        elif m.group(2) == 'setText' or m.group(3):
            textset_ids.add(vid)
        else:
            read_ids.add(vid)

for lay, impl in sorted(db_layouts.items()):
    all_layouts.add(lay)
    s = classes.get(impl)
    if not s:
        report['data-binding layouts without their BindingImpl class (root tag only)'].append('%s (%s)' % (lay, impl))
        db_tagged[lay] = {}
        continue
    f = s.f
    code = f.codes
    nb = re.search(r'mapBindings\s*\([^,]+,\s*\w+\s*,\s*(\d+)', code)
    withid = {int(m.group(2)): m.group(1) for m in re.finditer(r'sViewsWithIds\.put\s*\(\s*(?:[\w.]+\.)?R\.id\.(\w+)\s*,\s*(\d+)\s*\)', code)}
    casts = {}
    for m in re.finditer(r'\(\s*([\w.]+)\s*\)\s*bindings\s*\[\s*(\d+)\s*\]', code):
        casts.setdefault(int(m.group(2)), resolve(f, m.group(1), m.start()) or m.group(1))
    # field names of the base Binding class, in constructor order, for the super(...) arguments
    names_by_index = {}
    sup = superclass_of(impl)
    sm = re.search(r'super\s*\(\s*\w+\s*,\s*\w+\s*,\s*\w+((?:\s*,\s*\([\w.]+\)\s*bindings\s*\[\s*\d+\s*\])*)\s*\)', code)
    if sup in classes and sm:
        idx = [int(x) for x in re.findall(r'bindings\s*\[\s*(\d+)\s*\]', sm.group(1))]
        bf = classes[sup].f
        cm = re.search(re.escape(classes[sup].name) + r'\s*\(\s*Object\s+\w+\s*,\s*View\s+\w+\s*,\s*int\s+\w+((?:\s*,\s*[\w.<>]+\s+\w+)*)\s*\)', bf.code)
        if cm:
            pnames = re.findall(r',\s*[\w.<>]+\s+(\w+)', cm.group(1))
            names_by_index = dict(zip(idx, pnames))

    def field_id(i):
        nm = names_by_index.get(i)
        if not nm:
            return None
        return camel_ids[nm][0] if len(camel_ids.get(nm, [])) == 1 else nm
    count = int(nb.group(1)) if nb else max(set(casts) | set(withid) | {0}) + 1
    db_expect[lay] = (f.rel, casts, withid, count)
    tagged = {}
    for i in range(count):
        if i == 0:
            db_root[lay] = (casts.get(0), field_id(0))
            if 0 in casts:
                root_type[lay] = casts[0]
            continue
        typ = casts.get(i, 'android.view.View')
        if i in withid:
            views[lay][withid[i]].append((typ, 4, f.rel))
        else:
            vid = field_id(i)
            tagged[i] = (typ, vid)
            if vid:
                views[lay][vid].append((typ, 4, f.rel))
    db_tagged[lay] = tagged
    # tag-only views the binding gives a listener (this.mboundViewN.setOnClickListener)
    for m in re.finditer(r'\bmboundView(\d+)\s*\.\s*setOnClickListener\b', code):
        click_tags.add((lay, 'binding_' + m.group(1)))

# ---------------------------------------------------------------------------------------------
# 5. pick one type per view
# ---------------------------------------------------------------------------------------------
# Known class hierarchy of views (child -> parent) for classes outside the tree
VIEW_PARENTS = {
    'android.widget.TextView': 'android.view.View', 'android.widget.Button': 'android.widget.TextView',
    'android.widget.EditText': 'android.widget.TextView', 'android.widget.CompoundButton': 'android.widget.Button',
    'android.widget.CheckBox': 'android.widget.CompoundButton', 'android.widget.RadioButton': 'android.widget.CompoundButton',
    'android.widget.Switch': 'android.widget.CompoundButton', 'android.widget.ToggleButton': 'android.widget.CompoundButton',
    'android.widget.CheckedTextView': 'android.widget.TextView', 'android.widget.AutoCompleteTextView': 'android.widget.EditText',
    'android.widget.Chronometer': 'android.widget.TextView', 'android.widget.TextClock': 'android.widget.TextView',
    'android.widget.ImageView': 'android.view.View', 'android.widget.ImageButton': 'android.widget.ImageView',
    'android.view.ViewGroup': 'android.view.View', 'android.widget.LinearLayout': 'android.view.ViewGroup',
    'android.widget.RelativeLayout': 'android.view.ViewGroup', 'android.widget.FrameLayout': 'android.view.ViewGroup',
    'android.widget.RadioGroup': 'android.widget.LinearLayout', 'android.widget.TableLayout': 'android.widget.LinearLayout',
    'android.widget.TableRow': 'android.widget.LinearLayout', 'android.widget.ScrollView': 'android.widget.FrameLayout',
    'android.widget.HorizontalScrollView': 'android.widget.FrameLayout', 'android.widget.AdapterView': 'android.view.ViewGroup',
    'android.widget.AbsListView': 'android.widget.AdapterView', 'android.widget.ListView': 'android.widget.AbsListView',
    'android.widget.GridView': 'android.widget.AbsListView', 'android.widget.ExpandableListView': 'android.widget.ListView',
    'android.widget.AbsSpinner': 'android.widget.AdapterView', 'android.widget.Spinner': 'android.widget.AbsSpinner',
    'android.widget.ProgressBar': 'android.view.View', 'android.widget.AbsSeekBar': 'android.widget.ProgressBar',
    'android.widget.SeekBar': 'android.widget.AbsSeekBar', 'android.widget.RatingBar': 'android.widget.AbsSeekBar',
    'android.widget.ViewAnimator': 'android.widget.FrameLayout', 'android.widget.ViewFlipper': 'android.widget.ViewAnimator',
    'android.widget.ViewSwitcher': 'android.widget.ViewAnimator', 'android.widget.TextSwitcher': 'android.widget.ViewSwitcher',
    'android.widget.ImageSwitcher': 'android.widget.ViewSwitcher', 'android.webkit.WebView': 'android.widget.AbsoluteLayout',
    'android.widget.AbsoluteLayout': 'android.view.ViewGroup', 'android.widget.VideoView': 'android.view.SurfaceView',
    'android.view.SurfaceView': 'android.view.View', 'android.view.TextureView': 'android.view.View',
    'android.view.ViewStub': 'android.view.View', 'android.widget.Space': 'android.view.View',
    'android.widget.GridLayout': 'android.view.ViewGroup', 'android.widget.NumberPicker': 'android.widget.LinearLayout',
    'android.widget.TabHost': 'android.widget.FrameLayout', 'android.widget.TabWidget': 'android.widget.LinearLayout',
    'android.widget.Toolbar': 'android.view.ViewGroup', 'android.widget.SearchView': 'android.widget.LinearLayout',
    'androidx.appcompat.widget.AppCompatTextView': 'android.widget.TextView',
    'androidx.appcompat.widget.AppCompatImageView': 'android.widget.ImageView',
    'androidx.appcompat.widget.AppCompatEditText': 'android.widget.EditText',
    'androidx.appcompat.widget.AppCompatButton': 'android.widget.Button',
    'androidx.appcompat.widget.AppCompatCheckBox': 'android.widget.CheckBox',
    'androidx.appcompat.widget.AppCompatRadioButton': 'android.widget.RadioButton',
    'androidx.appcompat.widget.AppCompatImageButton': 'android.widget.ImageButton',
    'androidx.appcompat.widget.AppCompatSeekBar': 'android.widget.SeekBar',
    'androidx.appcompat.widget.SwitchCompat': 'android.widget.CompoundButton',
    'androidx.appcompat.widget.Toolbar': 'android.view.ViewGroup',
    'androidx.appcompat.widget.LinearLayoutCompat': 'android.view.ViewGroup',
    'androidx.recyclerview.widget.RecyclerView': 'android.view.ViewGroup',
    'androidx.viewpager.widget.ViewPager': 'android.view.ViewGroup',
    'androidx.viewpager2.widget.ViewPager2': 'android.view.ViewGroup',
    'androidx.constraintlayout.widget.ConstraintLayout': 'android.view.ViewGroup',
    'androidx.cardview.widget.CardView': 'android.widget.FrameLayout',
    'androidx.core.widget.NestedScrollView': 'android.widget.FrameLayout',
    'androidx.coordinatorlayout.widget.CoordinatorLayout': 'android.view.ViewGroup',
    'androidx.drawerlayout.widget.DrawerLayout': 'android.view.ViewGroup',
    'androidx.swiperefreshlayout.widget.SwipeRefreshLayout': 'android.view.ViewGroup',
    'com.google.android.material.appbar.AppBarLayout': 'android.widget.LinearLayout',
    'com.google.android.material.appbar.CollapsingToolbarLayout': 'android.widget.FrameLayout',
    'com.google.android.material.tabs.TabLayout': 'android.widget.HorizontalScrollView',
    'com.scwang.smart.refresh.layout.SmartRefreshLayout': 'android.view.ViewGroup',
    'com.makeramen.roundedimageview.RoundedImageView': 'android.widget.ImageView',
    'de.hdodenhof.circleimageview.CircleImageView': 'android.widget.ImageView',
}
CONCRETE = {
    'android.view.ViewGroup': 'android.widget.LinearLayout', 'android.widget.AdapterView': 'android.widget.ListView',
    'android.widget.AbsListView': 'android.widget.ListView', 'android.widget.CompoundButton': 'android.widget.CheckBox',
    'android.widget.Checkable': 'android.widget.CheckBox', 'android.widget.AbsSeekBar': 'android.widget.SeekBar',
    'android.widget.AbsSpinner': 'android.widget.Spinner', 'android.widget.ViewAnimator': 'android.widget.ViewFlipper',
    'android.view.ViewParent': 'android.widget.FrameLayout', 'android.widget.AbsoluteLayout': 'android.widget.FrameLayout',
    'android.widget.Adapter': 'android.view.View',
}


def parent_type(t):
    if t in VIEW_PARENTS:
        return VIEW_PARENTS[t]
    if t in classes:
        sc = superclass_of(t)
        return sc
    return None


def is_sub(a, b):
    """a is b or a subclass of b (as far as known)."""
    seen = 0
    while a and seen < 30:
        if a == b:
            return True
        a = parent_type(a)
        seen += 1
    return False


def choose_type(evidence):
    # the most specific type compatible with all evidence of the highest strengths
    ev = sorted(evidence, key=lambda e: -e[1])
    best = None
    conflicts = []
    for typ, st, where in ev:
        if typ == 'android.view.View':
            continue
        if best is None:
            best = typ
        elif is_sub(typ, best):
            best = typ
        elif is_sub(best, typ):
            pass
        else:
            conflicts.append((typ, st, where))
    return best or 'android.view.View', conflicts


def xml_tag(t):
    t = CONCRETE.get(t, t)
    for p in ('android.widget.', 'android.view.', 'android.webkit.'):
        if t.startswith(p) and '.' not in t[len(p):]:
            return t[len(p):]
    if t in classes:
        return binary_name(t)
    return t


nonviews = set()
custom_no_ctor = set()


def check_view_class(t):
    if t in classes:
        s = classes[t]
        txt = s.f.code[s.start:s.end]
        if 'AttributeSet' not in txt:
            custom_no_ctor.add(t)
        if s.abstract:
            custom_no_ctor.add(t + ' (abstract)')


# ---------------------------------------------------------------------------------------------
# 6. writing
# ---------------------------------------------------------------------------------------------
if os.path.isdir(RES):
    shutil.rmtree(RES)
os.makedirs(RES)
written = collections.Counter()


def write(rel, text, mode='w'):
    p = os.path.join(RES, rel)
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, mode) as fh:
        fh.write(text)
    written[rel.split('/')[0]] += 1


def esc(s):
    return (s.replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;').replace('"', '&quot;')
            .replace("'", "\\'"))


def hue_color(name, light=False):
    h = int(hashlib.md5(name.encode()).hexdigest()[:8], 16)
    import colorsys
    r, g, b = colorsys.hls_to_rgb((h % 360) / 360.0, 0.75 if light else 0.45, 0.6)
    return '%02X%02X%02X' % (int(r * 255), int(g * 255), int(b * 255))


HEX_TOKENS = set()
for t in ('color', 'drawable', 'mipmap'):
    for n in used[t]:
        HEX_TOKENS.update(x.lower() for x in re.findall(r'(?<![0-9a-fA-F])([0-9a-fA-F]{6})(?![0-9a-fA-F])', n))

NAMED_COLORS = {'white': 'FFFFFF', 'black': '000000', 'transparent': '00000000', 'red': 'E53935', 'green': '43A047',
                'blue': '1E88E5', 'gray': '9E9E9E', 'grey': '9E9E9E', 'yellow': 'FDD835', 'orange': 'FB8C00',
                'hong': 'E53935', 'lan': '1E88E5', 'hui': '9E9E9E', 'huang': 'FBC02D', 'bai': 'FFFFFF', 'hei': '000000',
                'colorPrimary': '3268F5', 'colorPrimaryDark': '1F4FD0', 'colorAccent': '006EFF', 'colorAccentDark': '0057CC',
                'colorBackground': 'F7F8FA', 'colorDisable': 'C9C9C9', 'colorDivider': 'EEEEEE', 'colorWarning': 'FF6A00',
                'text': '333333', 'textPrimary': '222222', 'textSecondary': '757575', 'texts': '3268F5', 'newtexts': '666666',
                'textxiao': 'FF6A00', 'textxiaos': '999999', 'text_default': '333333', 'tou': '00000000', 'line': 'EEEEEE',
                'color_tou': '00000000', 'cl_f': 'FFFFFF'}


def color_of(name, light=False):
    """'RRGGBB' or 'AARRGGBB' for a resource name: the hex it spells, a named colour, or a stable hue."""
    low = name.lower()
    if name in NAMED_COLORS:
        return NAMED_COLORS[name]
    toks = re.findall(r'(?<![0-9a-z])([0-9a-f]{3,8})(?![0-9a-z])', low.replace('_', ' '))
    for t in toks:
        if len(t) in (6, 8):
            return t.upper()
    for t in toks:
        if len(t) == 4:
            full = sorted(x for x in HEX_TOKENS if x.startswith(t))
            if full:
                return full[0].upper()
            if t[:2] == t[2:]:
                return (t + t[:2]).upper()
            return (t + t[2:]).upper()
        if len(t) == 3:
            return ''.join(c * 2 for c in t).upper()
        if len(t) == 5:
            full = sorted(x for x in HEX_TOKENS if x.startswith(t))
            return (full[0] if full else t + t[-1]).upper()
    for k, v in NAMED_COLORS.items():
        if re.search(r'(^|_)' + k + r'(s|\d|_|$)', low):
            return v
    return hue_color(name, light)


def png(rgba_hex, size=16):
    h = rgba_hex
    if len(h) == 6:
        h = 'FF' + h
    a, r, g, b = (int(h[i:i + 2], 16) for i in range(0, 8, 2))
    row = b'\x00' + bytes([r, g, b, a]) * size
    raw = row * size
    def chunk(t, d):
        c = struct.pack('>I', len(d)) + t + d
        return c + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0)) +
            chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def write_png(rel, colr):
    p = os.path.join(RES, rel)
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, 'wb') as fh:
        fh.write(png(colr))
    written[rel.split('/')[0]] += 1


XMLHEAD = '<?xml version="1.0" encoding="utf-8"?>\n'
NS = ' xmlns:android="http://schemas.android.com/apk/res/android"'

# ---- layouts ----
BUTTONISH = {'Button', 'CheckBox', 'RadioButton', 'Switch', 'ToggleButton', 'androidx.appcompat.widget.AppCompatButton',
             'androidx.appcompat.widget.AppCompatCheckBox', 'androidx.appcompat.widget.AppCompatRadioButton'}
layout_count_views = 0
titlebar_custom = set()
# Views that hold children the code reads back (not by id): MainActivity's TabButtonGroup collects its
# TabButton children in order and pages the ViewPager's four tabs (0 抢单, 1 订单, 2 消息, 3 我的).
NESTED = {('activity_main', 'tab_groups'): ('com.prirovik.driver.widget.TabButton',
                                            [(None, '抢单'), (None, '订单'), ('xiaoxibt', '消息'), (None, '我的')]),
          # DjMainActivity (Dj mode) binds its four tabs by id: 0 home, 1 orders, 2 messages, 3 mine.
          ('activity_dj_main', 'tab_groups'): ('com.prirovik.driver.widget.TabButton',
                                               [('homebt', '首页'), ('tab2', '订单'), ('xiaoxibt', '消息'), ('tab4', '我的')])}
type_conflicts = []
view_classes = collections.Counter()
layouts_of_class = collections.defaultdict(set)


def readable(name):
    words = [w for w in re.split(r'_|(?<=[a-z])(?=[A-Z])', name) if w]
    if words and words[0] in ('tv', 'btn', 'bt', 'cb', 'rb', 'iv', 'et', 'ck', 'sw', 'ctv'):
        words = words[1:] or words
    return ' '.join(words) or name


NAME_HINTS = [(r'(tv|txt|text)[A-Z_0-9]|tv$', 'android.widget.TextView'), (r'(iv|img)[A-Z_0-9]', 'android.widget.ImageView'),
              (r'(btn|bt)[A-Z_0-9]', 'android.widget.Button'), (r'et[A-Z_0-9]', 'android.widget.EditText'),
              (r'(ll|lin)[A-Z_0-9]', 'android.widget.LinearLayout'), (r'rl[A-Z_0-9]', 'android.widget.RelativeLayout')]


def hinted(vid, typ):
    """A view the code only knows as View: the kind its id names (tvX a TextView, ivX an ImageView ...)."""
    if typ != 'android.view.View':
        return typ
    for rx, t in NAME_HINTS:
        if re.match(rx, vid):
            return t
    return typ


# ---- views and attributes the code implies without naming them by id ----
# Views a library superclass looks up in its subclass's layout (zxing-lite's CaptureActivity finds the
# camera preview and the finder frame by these ids; ivFlashlight is optional there).
LIB_SUPER_VIEWS = {'com.king.zxing.CaptureActivity': [('previewView', 'androidx.camera.view.PreviewView'),
                                                        ('viewfinderView', 'com.king.zxing.ViewfinderView')]}
# Views found where the layout is not traceable: LoadSir's OnReloadListener gets the NoNetCallback's
# view (layout_no_net) and binds a click to its desc.
# MallMain adds home_item_left as HomeItemAdapter's footer, whose FooterHolder finds myitemview in it.
LAYOUT_VIEWS = {'layout_no_net': [('desc', 'android.widget.TextView')],
                # JieDanLuXian's route footer: the tier's route limit is written into desc
                'view_luxianfooter': [('desc', 'android.widget.TextView')],
                # DjMyOrderChildFragment registers the order card (sl) and the copy button as child clicks
                'item_dj_my_order_child': [('sl', 'android.widget.LinearLayout'), ('tvCopy', 'android.widget.TextView')],
                'home_item_left': [('myitemview', 'android.widget.LinearLayout')],
                # MingXiV2's filter, month and analysis rows are tappable rows, not bare Views
                'activity_mingxi_v2': [(v, 'android.widget.LinearLayout') for v in ('analyze', 'timeview', 'typeview')],
                # the Dj pay-type popup's third choice is a plain label
                'view_jx_popup_pay_type_dj': [('ll3', 'android.widget.TextView')]}
for fqn in classes:
    for base, vs in LIB_SUPER_VIEWS.items():
        if base in ancestry(fqn):
            for vid, typ in vs:
                add_view(class_layouts(fqn), vid, typ, 3, 'superclass ' + base)
for lay, vs in LAYOUT_VIEWS.items():
    for vid, typ in vs:
        add_view([lay], vid, typ, 3, 'LAYOUT_VIEWS')
lay_attrs = collections.defaultdict(list)       # (layout, id or type) -> ['app:x="v"', ...]
extra_drawables = {}                            # name -> xml text
# OrderDetailActivity makes nsv_bottom a bottom sheet (BottomSheetBehavior.from): it lies in a CoordinatorLayout
# root with that behaviour.
root_type['activity_order_detail'] = 'androidx.coordinatorlayout.widget.CoordinatorLayout'
lay_attrs[('activity_order_detail', 'nsv_bottom')].append('app:layout_behavior="com.google.android.material.bottomsheet.BottomSheetBehavior"')
# The page pager of activity_main takes the space above the tab bar.
FILL = {('activity_main', 'viewPager'), ('activity_dj_main', 'viewPager'),
        # the order lists' pagers (DingDanFragment, MyOrderActivity): a ViewPager can't wrap its pages; a list page's list
        ('frag_dingdan', 'mViewPager'), ('frag_order_my', 'mViewPager'), ('frag_order_my_child', 'refresh_layout'),
        # the newer tow hall's pager and its three lists
        ('frag_home', 'viewpager'), ('frag_homeorder', 'refresh_layout'), ('frag_homeallorder', 'refresh_layout'), ('frag_homebackorder', 'refresh_layout')}
# LabelsView select modes the screens use: several labels at once on the auto-pick editor and the
# return-order filter; one fixed choice per row in the shift-car popups; one choice in the confirm dialog.
LABELS = {'activity_pick_auto_edit': 'MULTI', 'frag_homebackorder': 'MULTI', 'view_confirm_dialog': 'SINGLE',
          ('view_popup_ban_che', 'labels1'): 'SINGLE_IRREVOCABLY', ('view_popup_ban_che', 'labels2'): 'SINGLE_IRREVOCABLY',
          ('view_popup_ban_che', 'labels3'): 'SINGLE_IRREVOCABLY', ('view_popup_ban_che_new', 'labels1'): 'SINGLE_IRREVOCABLY',
          ('view_popup_ban_che_new', 'labels2'): 'SINGLE_IRREVOCABLY', ('view_popup_ban_che_new', 'labels3'): 'SINGLE_IRREVOCABLY'}
for k, v in LABELS.items():
    lay_attrs[k if isinstance(k, tuple) else (k, 'com.donkingliang.labels.LabelsView')].append('app:selectType="%s"' % v)
# CardActivity toasts an empty field's hint
for _v, _h in (('et_bank', '请输入开户银行'), ('et_code', '请输入银行卡号'), ('et_name', '请输入持卡人姓名'), ('et_address', '请输入开户支行')):
    lay_attrs[('activity_card', _v)].append('android:hint="%s"' % _h)
# DjHomeFragment: the collapsing header reads AppBarLayout.LayoutParams (so it sits in the app bar), fades
# ll1/ll2's backgrounds, and compares the tags of the overlay and the auto-pick switch ("0" at first).
INSIDE = {('frag_dj_home', 'collapsingToolbarLayout'): 'appBarLayout',
          ('activity_mingxi_v2', 'recycler_view'): 'refresh_layout'}  # the list is the refresh layout's content
# The Dj collect-payment popups: each choice and tab holds its icon and texts; the third choice (the customer
# paid on his own phone) is a plain label in shadowLayout_3, which only valet orders show.
_pay = 'view_jx_popup_pay_type_dj'
for _p, _kids in (('ll1', ('iv1', 'tv1', 'tvText1')), ('ll2', ('iv2', 'tv2', 'tvText2')), ('shadowLayout_3', ('ll3',))):
    for _c in _kids:
        INSIDE[(_pay, _c)] = _p
for _v, _t in (('tv1', '客户扫码支付'), ('tvText1', '出示收款码，客户用微信或支付宝扫码付款'), ('tv2', '自行支付服务费'),
               ('tvText2', '已线下收款，由您支付本单服务费'), ('ll3', '客户已自行支付')):
    lay_attrs[(_pay, _v)].append('android:text="%s"' % _t)
for _p, _kids, _t in (('llWeChat', ('ivWeChat', 'tvWeChat'), '微信'), ('llAliPay', ('ivAliPay', 'tvAliPay'), '支付宝')):
    for _c in _kids:
        INSIDE[('view_jx_popup_pay1_dj', _c)] = _p
    lay_attrs[('view_jx_popup_pay1_dj', _kids[1])].append('android:text="%s"' % _t)
for k in ('ll1', 'll2'):
    lay_attrs[('frag_dj_home', k)].append('android:background="#FFFFFF"')
for k in ('llMengban', 'switchAutoPickStatus'):
    lay_attrs[('frag_dj_home', k)].append('android:tag="0"')
lay_attrs[('frag_dj_home', 'tvSubmit')].append('android:text="开始接单"')   # setSubmit(0)'s text, before any listen state
# DjHomeOrderFragment reads the city filters' tags as strings (empty = no filter) before any is picked.
for k in ('tv_from', 'tv_to'):
    lay_attrs[('frag_dj_home_order', k)].append('android:tag=""')
# The tow halls read filter and state tags as strings before any is set: empty city filters, sort "1"
# (publish time), empty distance (no limit), and HomeFragment's sticker/bubble/banner/auth/pick tags empty.
for _l, _v, _t in (('frag_homeallorder', 'tv_from', ''), ('frag_homeallorder', 'tv_to', ''), ('frag_homeallorder', 'tv_time', '1'),
                   ('activity_recommend_orders', 'tv_from', ''), ('activity_recommend_orders', 'tv_to', ''),
                   ('activity_recommend_orders', 'tv_time', '1'), ('frag_home', 'tv_time', ''), ('frag_home', 'ic_cs_img', ''),
                   ('frag_home', 'pb_top', ''), ('frag_home', 'bannerview', ''), ('frag_home', 'cdViewAuth', ''), ('frag_home', 'llPick', '')):
    lay_attrs[(_l, _v)].append('android:tag="%s"' % _t)
# item_bank_card's eye (android:selected = number shown): open eye when selected
lay_attrs[('item_bank_card', 'ivSee')].append('android:src="@drawable/sel_eye"')
extra_drawables['sel_eye'] = ('<selector%s>\n    <item android:state_selected="true"><shape><solid android:color="#3268F5"/>'
                              '<size android:width="16dp" android:height="16dp"/></shape></item>\n    <item><shape>'
                              '<solid android:color="#BDBDBD"/><size android:width="16dp" android:height="16dp"/></shape></item>\n</selector>\n' % NS)
# CalendarView draws its month with the app's MonthView subclass (app:month_view)
month_views = [fqn for fqn in classes if 'com.haibin.calendarview.MonthView' in ancestry(fqn) and classes[fqn].f.rel.startswith('src/')]
if len(month_views) == 1:
    lay_attrs[(None, 'com.haibin.calendarview.CalendarView')].append('app:month_view="%s"' % binary_name(month_views[0]))
# Title bars whose listener handles the right button (3) or the right text (4) show that view
# (CommonTitleBar adds the right image button only with app:rightImageResource, else the right text).
TB_RX = re.compile(r'\b(?:void\s+(?:onTitleListener|onClicked)\s*\(\s*(?:final\s+)?View\s+\w+\s*,\s*(?:final\s+)?int\s+(\w+)\s*,'
                   r'|fun\s+(?:onTitleListener|onClicked)\s*\(\s*\w+\s*:\s*View\??\s*,\s*(\w+)\s*:\s*Int\s*,)')
for f in files:
    if 'titlebar/widget/CommonTitleBar' in f.rel:
        continue
    for m in TB_RX.finditer(f.code):
        par = m.group(1) or m.group(2)
        bs = f.code.find('{', m.end())
        be = match_brace(f.code, bs)
        body = f.code[bs:be]
        codes = {int(x) for x in re.findall(r'\b%s\s*==\s*(\d+)' % re.escape(par), body)}
        if re.search(r'\b(?:switch|when)\s*\(\s*%s\s*\)' % re.escape(par), body):
            codes |= {int(x) for t in re.findall(r'\bcase\s+(\d+)\s*:|^\s*(\d+)\s*->', body, re.M) for x in t if x}
        lays = candidates_for(f, m.start(), None)
        if 'onTitleListener' in m.group(0) and codes:
            # an override of BaseActivity's title-bar callback: the screen has the title bar it finds by "titleBar"
            tb = 'com.dalriza.common.titlebar.widget.CommonTitleBar'
            add_view([l for l in lays if not any(is_sub(choose_type(ev)[0], tb) for ev in views[l].values())],
                     'titleBar', tb, 2, f.rel)
        for l in lays:
            if 4 in codes:
                cm = re.search(r'\b%s\s*==\s*4' % re.escape(par), body)
                lit = re.search(r'"((?=[^"\n]*[^\x00-\x7f])[^"\n，。！？,.!?]{1,8})"', f.codes[bs + (cm.end() if cm else 0):be])
                lay_attrs[(l, 'com.dalriza.common.titlebar.widget.CommonTitleBar')].append('app:rightText="%s"' % esc(lit.group(1) if lit else '更多'))
            if 3 in codes:
                lay_attrs[(l, 'com.dalriza.common.titlebar.widget.CommonTitleBar')].append('app:rightImageResource="@drawable/title_bar_right"')
                extra_drawables['title_bar_right'] = ('<shape%s><solid android:color="#666666"/><size android:width="20dp"'
                                                      ' android:height="20dp"/></shape>\n' % NS)

# What the code implies for single views, as read from it screen by screen (build/dev/labels/*.tsv):
# layout, view id ("-" for the layout itself), what, value. what: text (a TextView's text; a label child
# of a ViewGroup; a bare View becomes a TextView; a label beside an ImageView), hint, type (the view's
# class), attr (one raw attribute), drop (not in this layout), view (a view of that class the code finds
# here), inside (the parent's id, at any depth), kids (labels of plain TextView children, "|" between), add
# (a plain text of the layout itself, id "-"; a tag-only data-binding view is named by its tag, binding_N),
# wrap (the container's children flow in rows, as keys of a keyboard), order (a number: views of a lower
# one come first; 0 when not given).
LABEL = collections.defaultdict(dict)         # (layout, id) -> {what: value}
for _tsv in sorted(glob.glob(os.path.join(REPO, 'build/dev/labels/*.tsv'))):
    for _n, _line in enumerate(open(_tsv, encoding='utf-8'), 1):
        _line = _line.rstrip('\n')
        if not _line.strip() or _line.startswith('#'):
            continue
        _p = _line.split('\t')
        if len(_p) < 3 or _p[2] not in ('text', 'hint', 'type', 'attr', 'drop', 'view', 'inside', 'kids', 'add', 'wrap', 'order'):
            report['label lines not understood'].append('%s:%d: %s' % (os.path.basename(_tsv), _n, _line))
            continue
        _lay, _vid, _what, _val = _p[0], _p[1], _p[2], (_p[3] if len(_p) > 3 else '')
        if _lay not in all_layouts and not re.search(r'_title_(left|center|right)$', _lay):
            report['label lines of unknown layouts'].append('%s:%d: %s' % (os.path.basename(_tsv), _n, _line))
        if _what == 'attr':
            lay_attrs[(_lay, _vid)].append(_val)
        elif _what == 'add':
            LABEL[(_lay, '-')].setdefault('add', []).append(_val)
        else:
            LABEL[(_lay, _vid)][_what] = _val
        if _what == 'view':
            add_view([_lay], _vid, _val, 5, os.path.basename(_tsv))
        elif _what == 'inside':
            INSIDE[(_lay, _vid)] = _val

def extra_attrs(lay, vid, typ):
    out = []
    for key in ((lay, vid), (lay, typ), (None, typ)):
        for a in lay_attrs.get(key, []):
            if a.split('=')[0] not in [x.split('=')[0] for x in out]:
                out.append(a)
    return out


def is_leaf_view(t):
    """A view class known not to be a ViewGroup (it cannot hold children)."""
    seen = 0
    while t and seen < 30:
        if t == 'android.view.ViewGroup':
            return False
        if t == 'android.view.View':
            return True
        t = parent_type(t)
        seen += 1
    return False


def stacking(t):
    """A container that lays its children over each other (or, a scroll view, takes only one)."""
    return any(is_sub(t, b) for b in ('android.widget.FrameLayout', 'android.widget.RelativeLayout',
                                      'androidx.constraintlayout.widget.ConstraintLayout',
                                      'androidx.coordinatorlayout.widget.CoordinatorLayout'))


def column(inner, indent, typ):
    """Two or more children of a stacking container go into one plain column (a horizontal scroll view: a
    row); a bottom sheet (app:layout_behavior) stays a direct child of its CoordinatorLayout."""
    if not stacking(CONCRETE.get(typ, typ)):
        return inner
    parts, cur = [], []
    for line in inner.splitlines(True):
        if line.startswith(indent + '<') and not line.startswith(indent + '</') and cur:
            parts.append(''.join(cur))
            cur = []
        cur.append(line)
    if cur:
        parts.append(''.join(cur))
    keep = [x for x in parts if 'app:layout_behavior=' in x.split('\n')[0]]
    rest = [x for x in parts if x not in keep]
    if len(rest) < 2:
        return inner
    row = is_sub(CONCRETE.get(typ, typ), 'android.widget.HorizontalScrollView')
    return ('%s<LinearLayout android:layout_width="%s" android:layout_height="%s" android:orientation="%s">\n%s%s</LinearLayout>\n'
            % (indent, 'wrap_content' if row else 'match_parent', 'wrap_content', 'horizontal' if row else 'vertical',
               ''.join(re.sub(r'(?m)^(?=.)', '    ', x) for x in rest), indent)) + ''.join(keep)


for lay in sorted(all_layouts):
    ids = views.get(lay, {})
    children = []
    for vid in sorted(ids):
        typ, conf = choose_type(ids[vid])
        typ = LABEL.get((lay, vid), {}).get('type') or hinted(vid, typ)
        if 'drop' in LABEL.get((lay, vid), {}):
            continue
        for c in conf:
            type_conflicts.append('%s/%s: %s kept, %s (%s) left' % (lay, vid, typ, c[0], c[2]))
        children.append((vid, typ))
    tagged = db_tagged.get(lay, {})
    tag_of = {vid: 'binding_%d' % i for i, (_, vid) in tagged.items() if vid}
    rt = root_type.get(lay, 'android.widget.LinearLayout')
    rt_tag = xml_tag(rt)
    check_view_class(rt)
    layouts_of_class[rt_tag].add(lay)
    root_id = db_root.get(lay, (None, None))[1]
    if root_id:
        children = [(v, t) for v, t in children if v != root_id]
    if is_leaf_view(rt) and (children or [1 for _, v in tagged.values() if not v]):
        report['layouts whose root cannot hold the views found in them (views dropped)'].append(
            '%s: %s root, %s' % (lay, rt_tag, ', '.join(v for v, _ in children)))
        children, tagged = [], {}
    lines = []
    # RadioButtons go inside the layout's RadioGroup when there is exactly one
    groups = [v for v, t in children if xml_tag(t) == 'RadioGroup']
    radios = [v for v, t in children if xml_tag(t) == 'RadioButton'] if len(groups) == 1 else []

    def view_xml(vid, typ, indent, tag=None, inner=''):
        t = xml_tag(typ)
        lab = LABEL.get((lay, vid or tag), {}) if vid or tag else {}
        text = lab.get('text')
        if text is not None and t == 'View':
            t = typ = 'TextView'
        textish = t in BUTTONISH or is_sub(CONCRETE.get(typ, typ), 'android.widget.TextView') or t in ('TextView', 'EditText')
        imageish = is_sub(CONCRETE.get(typ, typ), 'android.widget.ImageView') or t == 'ImageView'
        clicked = bool(vid and vid in click_ids) or (lay, tag) in click_tags
        check_view_class(CONCRETE.get(typ, typ))
        view_classes[t] += 1
        layouts_of_class[t].add(lay)
        a = []
        if vid:
            a.append('android:id="@+id/%s"' % vid)
        tag = tag or tag_of.get(vid)
        if tag:
            a.append('android:tag="%s"' % tag)
        a.append('android:layout_width="%s"' % ('match_parent' if t not in ('TextView', 'ImageView', 'Button', 'CheckBox', 'RadioButton', 'View') else 'wrap_content'))
        # a bare View has no content: wrap_content would take all the height left to it
        a.append('android:layout_height="%s"' % ('0dp" android:layout_weight="1' if (lay, vid) in FILL else '1dp' if t == 'View' and not clicked else 'wrap_content'))
        extra = extra_attrs(lay, vid or tag, typ)
        # a size the table gives replaces the generated one
        for k in ('android:layout_width=', 'android:layout_height='):
            if any(x.startswith(k) for x in extra):
                a = [x for x in a if not x.startswith(k)]
        a += extra
        if textish and (text is not None or 'hint' in lab):
            a = [x for x in a if not x.startswith(('android:text=', 'android:hint='))]
            if text is not None:
                a.append('android:text="%s"' % esc(text))
            if 'hint' in lab:
                a.append('android:hint="%s"' % esc(lab['hint']))
        elif t in BUTTONISH or (clicked and vid not in textset_ids and vid not in read_ids and textish):
            if vid and vid not in textset_ids and not any(x.startswith('android:text=') for x in a):
                a.append('android:text="%s"' % esc(readable(vid)))
                report['views showing their id as text (give them a label)'].append('%s\t%s\t%s' % (lay, vid, t))
        elif vid in read_ids and vid not in textset_ids and textish and not any(x.startswith(('android:text=', 'android:hint=')) for x in a) and 'EditText' not in t:
            report['views whose text the code reads, without a hint (EditText for typed input, else a hint)'].append('%s\t%s\t%s' % (lay, vid, t))
        elif clicked and text is None and not any(x.startswith(('android:text=', 'android:hint=')) for x in a):
            report['clicked views without a word (give them a label)'].append('%s\t%s\t%s%s' % (
                lay, vid or tag, t, '\t(the code sets its text: a hint unless it is set on every path before it shows)' if textish and vid in textset_ids else ''))
        if clicked:
            # a tap-sized area
            a.append('android:minHeight="48dp"')
            if textish or imageish or t == 'View':
                a.append('android:minWidth="48dp"')
            if textish and not any(x.startswith('android:gravity=') for x in a):
                a.append('android:gravity="center"')
        if 'kids' in lab:
            inner = ''.join('%s    <TextView android:layout_width="wrap_content" android:layout_height="wrap_content"'
                            ' android:minHeight="48dp" android:gravity="center" android:text="%s"/>\n' % (indent, esc(k))
                            for k in lab['kids'].split('|')) + inner
        label = ''
        if text is not None and not textish:
            label = '%s<TextView android:layout_width="wrap_content" android:layout_height="wrap_content" android:text="%s"/>\n' % (
                indent + ('' if imageish else '    '), esc(text))
            if not imageish:
                inner, label = label + inner, ''
        if t.endswith('.CommonTitleBar'):
            for w in sorted(custom_need.get(lay, set()) | {w for (l, w) in custom_views if l == lay}):
                a.append('app:%sCustomView="@layout/%s_title_%s"' % (w, lay, w))
                titlebar_custom.add((lay, w))
        for k, v in sorted(view_attrs.get(vid, {}).items()):
            if t.endswith('ImageView') or k == 'android:background':
                a.append('%s="%s"' % (k, v))
        if inner and 'wrap' in lab:
            inner = ('%s    <com.google.android.flexbox.FlexboxLayout android:layout_width="match_parent" android:layout_height="wrap_content"'
                     ' app:flexWrap="wrap">\n%s%s    </com.google.android.flexbox.FlexboxLayout>\n'
                     % (indent, re.sub(r'(?m)^(?=.)', '    ', inner), indent))
        elif inner:
            inner = column(inner, indent + '    ', typ)
        if inner:
            return '%s<%s %s>\n%s%s</%s>\n' % (indent, t, ' '.join(a), inner, indent, t) + label
        return '%s<%s %s/>\n' % (indent, t, ' '.join(a)) + label

    def render(vid, typ, indent, seen=()):
        # a view with its RadioGroup's radios and the views the code keeps inside it, at any depth
        inner = ''
        if vid in groups:
            inner = ''.join(view_xml(r, cmap[r], indent + '    ') for r in radios)
        inner += ''.join(render(c, cmap[c], indent + '    ', seen + (vid,)) for (l, c), p in INSIDE.items()
                         if l == lay and p == vid and c in cmap and c not in seen)
        return view_xml(vid, typ, indent, inner=inner)

    # the title bar on top
    children.sort(key=lambda vt: (0 if is_sub(vt[1], 'com.dalriza.common.titlebar.widget.CommonTitleBar') else 1,
                                  float(LABEL.get((lay, vt[0]), {}).get('order', 0))))
    cmap = dict(children)
    # a SmartRefreshLayout takes the layout's one list as its content (it shows an error text when empty)
    refresh = [v for v, t in children if xml_tag(t).endswith('SmartRefreshLayout')]
    lists = [v for v, t in children if xml_tag(t).split('.')[-1] in ('RecyclerView', 'ListView', 'GridView', 'NestedScrollView', 'ScrollView', 'MyRecyclerView', 'NoScrollListView')]
    if len(refresh) == 1 and lists and not any(l == lay and p == refresh[0] for (l, c), p in INSIDE.items()):
        INSIDE[(lay, lists[0])] = refresh[0]
    body = ''
    nested_ids = {v for (l, _), (_, kids) in NESTED.items() if l == lay for v, _ in kids if v}
    inside_ids = {c for (l, c) in INSIDE if l == lay}
    for vid, typ in children:
        if vid in radios or vid in nested_ids or vid in inside_ids:
            continue
        if (lay, vid) in NESTED:
            kt, kids = NESTED[(lay, vid)]
            # a fixed-height bar: TabButton fills its height with its content column (match_parent), so wrap_content
            # would take the whole screen from the pager above it
            inner = ''.join('        <%s%s android:layout_width="0dp" android:layout_height="50dp" android:layout_weight="1"'
                            ' app:tab_tip="%s" app:tab_textSize="12sp" app:tab_textColor="@color/textSecondary"'
                            ' app:tab_textColors="@color/colorPrimary"/>\n' % (kt, ' android:id="@+id/%s"' % k if k else '', esc(t))
                            for k, t in kids)
            body += ''.join(view_xml(v, t, '    ') for v, t in children if (lay, v) in FILL)
            body += view_xml(vid, typ, '    ', inner=inner).replace('android:layout_width="match_parent"', 'android:layout_width="match_parent" android:orientation="horizontal"', 1)
            continue
        if (lay, vid) in FILL and any(l == lay for l, _ in NESTED):
            continue
        body += render(vid, typ, '    ')
    for i, (typ, vid) in sorted(tagged.items()):
        if not vid:
            body += view_xml(None, typ, '    ', tag='binding_%d' % i)
    adds = ''.join('    <TextView android:layout_width="match_parent" android:layout_height="wrap_content" android:text="%s"/>\n' % esc(x)
                   for x in LABEL.get((lay, '-'), {}).get('add', []))
    # a layout's own texts come under its title bar
    top = body.split('\n', 1)[0] + '\n' if body.startswith('    <com.dalriza.common.titlebar.widget.CommonTitleBar') else ''
    body = top + adds + body[len(top):]
    body = column(body, '    ', rt)
    layout_count_views += len(children) + len([1 for _, v in tagged.values() if not v])
    attrs = [NS + (' xmlns:app="http://schemas.android.com/apk/res-auto"' if 'app:' in body else ''), ' android:layout_width="match_parent"',
             ' android:layout_height="%s"' % ('match_parent' if re.match(r'(activity|fragment|act|frag)_', lay) else 'wrap_content')]
    if rt_tag in ('LinearLayout', 'RadioGroup'):
        attrs.append(' android:orientation="vertical"')
    if root_id:
        attrs.insert(1, ' android:id="@+id/%s"' % root_id)
    if lay in db_tagged:
        attrs.append(' android:tag="layout/%s_0"' % lay)
    if body:
        write('layout/%s.xml' % lay, XMLHEAD + '<%s%s>\n%s</%s>\n' % (rt_tag, ''.join(attrs), body, rt_tag))
    else:
        write('layout/%s.xml' % lay, XMLHEAD + '<%s%s/>\n' % (rt_tag, ''.join(attrs)))

# the title bars' custom views
for lay, w in sorted(set((l, w) for l, ws in custom_need.items() for w in ws) | set(custom_views)):
    if (lay, w) not in titlebar_custom:
        report['title-bar custom views with no CommonTitleBar in the layout'].append('%s (%s)' % (lay, w))
        continue
    kids = ''
    for vid in sorted(custom_views.get((lay, w), {})):
        typ, _ = choose_type(custom_views[(lay, w)][vid])
        t = xml_tag(hinted(vid, typ))
        view_classes[t] += 1
        layouts_of_class[t].add(lay + '_title_' + w)
        tl = LABEL.get(('%s_title_%s' % (lay, w), vid), {})
        txt = tl.get('text')
        if txt is None and t in ('TextView', 'Button') and vid not in textset_ids:
            txt = readable(vid)
            report['views showing their id as text (give them a label)'].append('%s_title_%s\t%s\t%s' % (lay, w, vid, t))
        group = txt is not None and not is_sub(CONCRETE.get(typ, typ), 'android.widget.TextView') and t not in ('TextView', 'Button')
        kids += '    <%s android:id="@+id/%s" android:layout_width="wrap_content" android:layout_height="wrap_content"%s%s%s\n' % (
            t, vid, ' android:text="%s"' % esc(txt) if txt is not None and not group else '',
            ' android:minHeight="48dp" android:minWidth="48dp" android:gravity="center"' if vid in click_ids else '',
            # a row of the title bar holds its word; an icon has it beside it
            '/>\n    <TextView android:layout_width="wrap_content" android:layout_height="wrap_content" android:text="%s"/>' % esc(txt)
            if group and is_leaf_view(CONCRETE.get(typ, typ)) else
            '>\n        <TextView android:layout_width="wrap_content" android:layout_height="wrap_content" android:text="%s"/>\n    </%s>'
            % (esc(txt), t) if group else '/>')
        layout_count_views += 1
    write('layout/%s_title_%s.xml' % (lay, w), XMLHEAD + '<LinearLayout%s android:layout_width="wrap_content" android:layout_height="match_parent"'
          ' android:orientation="horizontal"%s\n' % (NS, ('>\n' + kids + '</LinearLayout>') if kids else '/>'))
titlebar_attrs = sorted({w for _, w in titlebar_custom})
placed_ids = {vid for (l, w), d in custom_views.items() for vid in d} | {vid for l in views.values() for vid in l} | {v for t in db_tagged.values() for _, v in t.values() if v}
# ---- ids the code names but no layout holds ----
rest_ids = sorted((used['id'] | set(orphans)) - placed_ids)
write('values/ids.xml', XMLHEAD + '<resources>\n' + ''.join('    <item type="id" name="%s"/>\n' % i for i in rest_ids) + '</resources>\n')
for vid in sorted(set(orphans) - placed_ids):
    report['ids looked up where no layout could be found (in ids.xml only)'].append('%s: %s' % (vid, ', '.join(sorted(orphans[vid]))))

# ---- colours ----
cl = ['    <color name="%s">#%s</color>\n' % (n, color_of(n)) for n in sorted(used['color'])]
write('values/colors.xml', XMLHEAD + '<resources>\n' + ''.join(cl) + '</resources>\n')

# ---- drawables (code-shown: PNG), frame animations, mipmaps ----
for n in sorted(used['drawable']):
    write_png('drawable/%s.png' % n, color_of(n, light=n.startswith('bg')))
frame_ids = sorted({v[len('@drawable/frames_'):] for d in view_attrs.values() for v in d.values() if v.startswith('@drawable/frames_')})
for vid in frame_ids:
    frames = ''.join('    <item android:duration="200">\n        <shape android:shape="rectangle"><solid android:color="#%s"/>'
                     '<size android:width="16dp" android:height="16dp"/></shape>\n    </item>\n' % c
                     for c in (color_of(vid), hue_color(vid + '2')))
    write('drawable/frames_%s.xml' % vid, XMLHEAD + '<animation-list%s android:oneshot="false">\n%s</animation-list>\n' % (NS, frames))
for n in sorted(used['mipmap']):
    write_png('mipmap/%s.png' % n, color_of(n))
if 'ic_launcher' not in used['mipmap']:
    write_png('mipmap/ic_launcher.png', '3268F5')

# ---- strings ----
KNOWN_STRINGS = {'app_name': '司机端', 'chat_delete': '删除聊天', 'chat_top': '置顶聊天', 'quit_chat_top': '取消置顶',
                 'mark_read': '标为已读', 'mark_unread': '标为未读', 'not_display': '不显示',
                 'no_support_msg': '[不支持的消息类型]', 'cp_locating': '正在定位…'}
strings = sorted(used['string'] | {'app_name'})
write('values/strings.xml', XMLHEAD + '<resources>\n' + ''.join(
    '    <string name="%s">%s</string>\n' % (n, esc(KNOWN_STRINGS.get(n, readable(n).capitalize()))) for n in strings) + '</resources>\n')

# ---- dimens ----
def dimen_of(n):
    m = re.search(r'(dp|sp|px)_?(\d+)(?:_(\d+))?$', n)
    if m:
        return '%s%s%s' % (m.group(2), '.' + m.group(3) if m.group(3) else '', m.group(1))
    return '8dp'
if used['dimen']:
    write('values/dimens.xml', XMLHEAD + '<resources>\n' + ''.join(
        '    <dimen name="%s">%s</dimen>\n' % (n, dimen_of(n)) for n in sorted(used['dimen'])) + '</resources>\n')
for t, tagname, val in (('bool', 'bool', 'false'), ('integer', 'integer', '0')):
    if used[t]:
        write('values/%ss.xml' % t, XMLHEAD + '<resources>\n' + ''.join(
            '    <%s name="%s">%s</%s>\n' % (tagname, n, val, tagname) for n in sorted(used[t])) + '</resources>\n')
if used['array']:
    write('values/arrays.xml', XMLHEAD + '<resources>\n' + ''.join(
        '    <string-array name="%s"><item>%s</item></string-array>\n' % (n, esc(readable(n))) for n in sorted(used['array'])) + '</resources>\n')

# ---- anims ----
def anim_xml(n):
    low = n.lower()
    d = ' android:duration="250"'
    if 'shake' in low:
        return '<translate%s%s android:fromXDelta="0" android:toXDelta="8" android:interpolator="@android:anim/cycle_interpolator"/>' % (NS, d)
    if 'expand' in low or 'retract' in low:
        f, t = ('0', '1') if 'expand' in low else ('1', '0')
        return '<scale%s%s android:fromXScale="1" android:toXScale="1" android:fromYScale="%s" android:toYScale="%s"/>' % (NS, d, f, t)
    into = bool(re.search(r'(^|_)in(_|$)', low))
    out = bool(re.search(r'(^|_)out(_|$)', low))
    for side, axis, sign in (('bottom', 'Y', ''), ('top', 'Y', '-'), ('right', 'X', ''), ('left', 'X', '-')):
        if side in low and (into or out):
            a, b = (sign + '100%', '0') if into else ('0', sign + '100%')
            return '<translate%s%s android:from%sDelta="%s" android:to%sDelta="%s"/>' % (NS, d, axis, a, axis, b)
    a, b = ('1', '0') if out else ('0', '1')
    return '<alpha%s%s android:fromAlpha="%s" android:toAlpha="%s"/>' % (NS, d, a, b)
for n in sorted(used['anim']):
    write('anim/%s.xml' % n, XMLHEAD + anim_xml(n) + '\n')
for n in sorted(used['animator']):
    write('animator/%s.xml' % n, XMLHEAD + '<objectAnimator%s android:duration="250" android:propertyName="alpha" android:valueFrom="0" android:valueTo="1" android:valueType="floatType"/>\n' % NS)

# ---- styles ----
def anim_pair(want_in, want_out):
    anims = sorted(used['anim'])
    i = next((a for a in anims if want_in in a), None)
    o = next((a for a in anims if want_out in a), None)
    return i, o
st = ['    <style name="AppTheme" parent="Theme.AppCompat.Light.NoActionBar">\n'
      '        <item name="colorPrimary">@color/colorPrimary</item>\n'
      '        <item name="colorPrimaryDark">@color/colorPrimary</item>\n'
      '        <item name="colorAccent">@color/colorAccent</item>\n'
      '    </style>\n']
for n in sorted(used['style']):
    low = n.lower()
    if 'anim' in low:
        i, o = anim_pair('bottom_in', 'bottom_out')
        items = ''.join('        <item name="android:%s">@anim/%s</item>\n' % (k, v)
                        for k, v in (('windowEnterAnimation', i), ('windowExitAnimation', o)) if v)
        st.append('    <style name="%s" parent="@android:style/Animation">\n%s    </style>\n' % (n, items))
    elif 'dialog' in low or 'dim' in low or 'theme' in low:
        parent = 'Theme.AppCompat.Light.Dialog' if 'picker' in low or 'theme' in low else '@android:style/Theme.Dialog'
        items = ('        <item name="android:windowNoTitle">true</item>\n'
                 '        <item name="android:windowBackground">@android:color/transparent</item>\n'
                 '        <item name="android:backgroundDimEnabled">%s</item>\n' % ('true' if 'dim' in low else 'false'))
        if 'picker' in low or 'theme' in low:
            items = '        <item name="colorAccent">@color/colorAccent</item>\n'
        st.append('    <style name="%s" parent="%s">\n%s    </style>\n' % (n, parent, items))
    else:
        st.append('    <style name="%s"/>\n' % n)
write('values/styles.xml', XMLHEAD + '<resources>\n' + ''.join(st) + '</resources>\n')

# ---- styleables: attrs in the order the code reads them by index (alphabetical = aapt's order) ----
STYLEABLES = {
    # TabButton reads: 0 checked, 1 icon size, 2 selected icon, 3 text colour, 4 selected text colour,
    # 5 text size, 6 tip text, 7 unselected icon (prefixed names keep this order and avoid clashes)
    'TabButton': [('tab_checked', 'boolean'), ('tab_iconSize', 'dimension'), ('tab_selectedIcon', 'reference'),
                  ('tab_textColor', 'color'), ('tab_textColors', 'color'), ('tab_textSize', 'dimension'),
                  ('tab_tip', 'string'), ('tab_unSelectedIcon', 'reference')],
}
# Custom views that read their XML attributes by name from the AttributeSet (CommonTitleBar, the
# LabelsView and CalendarView stand-ins ...): one declare-styleable each; the format follows the helper
# the value goes through (color(...) a colour or reference, res/custom a reference, text a string or
# reference, dimen(attr(...)) a dimension), enums as the class decodes them.
ENUMS = {'selectType': [('NONE', 1), ('SINGLE', 2), ('SINGLE_IRREVOCABLY', 3), ('MULTI', 4)]}
named_attrs = collections.OrderedDict()
for f in files:
    top = next((x for x in f.scopes if x.parent is None and x.name), None)
    if not top or 'AttributeSet' not in f.code:
        continue
    found = []
    for m in re.finditer(r'(?:(\w+)\s*\(\s*)?(\w+)\s*\(\s*attrs\s*,\s*"(\w+)"\s*\)', f.codes):
        wrap, helper, name = m.groups()
        low = helper.lower()
        fmt = ('dimension' if wrap and 'dimen' in wrap.lower() else 'color|reference' if 'color' in low
               else 'reference|color' if low.startswith('res') and 'Color' in name else 'reference' if low.startswith(('res', 'custom', 'layout'))
               else 'string|reference' if low.startswith('text') else 'string')
        found.append((name, fmt))
    for m in re.finditer(r'"(\w+)"\s*\.equals\s*\(\s*attrs\s*\.\s*getAttributeName', f.codes):
        found.append((m.group(1), 'string'))
    for m in re.finditer(r'attrs\s*\.\s*getAttribute(\w*)Value\s*\(\s*([\w.]+|"[^"]*")\s*,\s*"(\w+)"', f.codes):
        if 'apk/res/android' in m.group(2) or m.group(2).startswith('android'):
            continue
        found.append((m.group(3), {'Resource': 'reference', 'Int': 'integer', 'Boolean': 'boolean', 'Float': 'float'}.get(m.group(1), 'string')))
    for name, fmt in found:
        named_attrs.setdefault(top.name, collections.OrderedDict()).setdefault(name, fmt)
sty = []
declared = set()


def attr_xml(name, fmt, indent):
    if name in declared or ('attr', name) in lib_names:
        if ('attr', name) in lib_names and name not in declared:
            report['attributes the AARs already define (not declared again)'].append(name)
        return '%s<attr name="%s"/>\n' % (indent, name)
    declared.add(name)
    if name in ENUMS:
        return '%s<attr name="%s">\n%s%s</attr>\n' % (indent, name, ''.join(
            '%s    <enum name="%s" value="%d"/>\n' % (indent, k, v) for k, v in ENUMS[name]), indent)
    return '%s<attr name="%s" format="%s"/>\n' % (indent, name, fmt)


for n in sorted(used['styleable']):
    base = n.split('_')[0]
    attrs_ = STYLEABLES.get(base)
    if attrs_ is None:
        report['styleables with no attribute list (empty declare-styleable)'].append(n)
        attrs_ = []
    named_attrs.pop(base, None)
    sty.append('    <declare-styleable name="%s">\n%s    </declare-styleable>\n' % (
        base, ''.join(attr_xml(a, fm, '        ') for a, fm in attrs_)))
for cls, at in sorted(named_attrs.items()):
    report['attributes read by name (declare-styleable)'].append('%s: %s' % (cls, ', '.join(at)))
    sty.append('    <declare-styleable name="%s">\n%s    </declare-styleable>\n' % (
        cls, ''.join(attr_xml(a, fm, '        ') for a, fm in at.items())))
for w in titlebar_attrs:
    if w + 'CustomView' not in declared and ('attr', w + 'CustomView') not in lib_names:
        sty.append(attr_xml(w + 'CustomView', 'reference', '    '))
for n in sorted(used['attr']):
    if n not in declared:
        sty.append(attr_xml(n, 'reference', '    '))
if sty:
    write('values/attrs.xml', XMLHEAD + '<resources>\n' + ''.join(sty) + '</resources>\n')
for n, x in sorted(extra_drawables.items()):
    write('drawable/%s.xml' % n, XMLHEAD + x)

# ---- FileProvider paths ----
write('xml/file_paths.xml', XMLHEAD + '<paths>\n    <root-path name="root" path="."/>\n    <files-path name="files" path="."/>\n'
      '    <cache-path name="cache" path="."/>\n    <external-path name="external" path="."/>\n'
      '    <external-files-path name="external_files" path="."/>\n    <external-cache-path name="external_cache" path="."/>\n</paths>\n')

# ---- pinned ids ----
write('values/public.xml', XMLHEAD + '<resources>\n' + ''.join(
    '    <public type="%s" name="%s" id="0x%08x"/> <!-- %d -->\n' % (t, n, i, i) for t, n, i in PINNED) + '</resources>\n')

# ---------------------------------------------------------------------------------------------
# 7. manifest
# ---------------------------------------------------------------------------------------------
BASES = {
    'activity': {'android.app.Activity', 'androidx.appcompat.app.AppCompatActivity', 'androidx.fragment.app.FragmentActivity',
                 'androidx.activity.ComponentActivity', 'androidx.core.app.ComponentActivity', 'android.app.ListActivity',
                 'android.app.TabActivity', 'android.preference.PreferenceActivity'},
    'service': {'android.app.Service', 'android.app.IntentService', 'android.app.job.JobService',
                'androidx.core.app.JobIntentService', 'android.accessibilityservice.AccessibilityService',
                'android.service.notification.NotificationListenerService', 'androidx.lifecycle.LifecycleService'},
    'receiver': {'android.content.BroadcastReceiver', 'android.appwidget.AppWidgetProvider'},
    'provider': {'android.content.ContentProvider', 'androidx.core.content.FileProvider'},
}


def component_kind(fqn):
    for a in [fqn] + ancestry(fqn):
        for k, b in BASES.items():
            if a in b:
                return k
    # library bases outside the tree, by their names
    for a in ancestry(fqn):
        if a in classes:
            continue
        simple = a.split('.')[-1]
        for k, suffix in (('activity', 'Activity'), ('service', 'Service'), ('receiver', 'Receiver')):
            if simple.endswith(suffix):
                return k
        break
    return None


comps = collections.defaultdict(list)
for fqn, s in sorted(classes.items()):
    if s.abstract or s.kind in ('interface', 'annotation', 'object') or s.enum:
        continue
    if s.parent is not None and not re.search(r'\bstatic\b', s.f.code[s.start:s.body]) and not s.f.kotlin:
        continue
    k = component_kind(fqn)
    if k:
        comps[k].append(binary_name(fqn))

LAUNCHER = APP_PKG + '.splash.AppStart'
app_cls = APP_PKG + '.App'
if app_cls not in classes:
    report['manifest'].append('%s not in the tree yet (android:name kept)' % app_cls)


def short(n):
    return n[len(APP_PKG):] if n.startswith(APP_PKG + '.') else n


perms = set()
for f in files:
    for m in re.finditer(r'\b(?:Manifest\.permission|Permission)\.([A-Z_]+)\b', f.code):
        perms.add('android.permission.' + m.group(1))
    for m in re.finditer(r'"(android\.permission\.[A-Z_]+)"', f.codes):
        perms.add(m.group(1))
    if re.search(r'\bACTION_CALL\b', f.code):
        perms.add('android.permission.CALL_PHONE')
    if re.search(r'canDrawOverlays|TYPE_APPLICATION_OVERLAY', f.code):
        perms.add('android.permission.SYSTEM_ALERT_WINDOW')
    if re.search(r'\bstartForeground\s*\(', f.code):
        perms.add('android.permission.FOREGROUND_SERVICE')
    if re.search(r'\bVibrator\b|enableVibration', f.code):
        perms.add('android.permission.VIBRATE')
    if re.search(r'application/vnd\.android\.package-archive', f.codes):
        perms.add('android.permission.REQUEST_INSTALL_PACKAGES')
    if re.search(r'\bConnectivityManager\b', f.code):
        perms.add('android.permission.ACCESS_NETWORK_STATE')
    if re.search(r'\bWifiManager\b', f.code):
        perms.add('android.permission.ACCESS_WIFI_STATE')
perms.add('android.permission.INTERNET')

# actions the code broadcasts to its own receivers (new Intent("pkg...")) go in their intent filters
receiver_actions = collections.defaultdict(set)
for f in files:
    for s in f.scopes:
        if s.fqn and binary_name(s.fqn) in comps['receiver']:
            for m in re.finditer(r'getAction\(\)\s*\)?\s*\.?\s*equals\s*\(\s*"([\w.]+)"|"([\w.]+)"\s*\.\s*equals\s*\(\s*\w+\.getAction\(\)', f.codes[s.start:s.end]):
                a = m.group(1) or m.group(2)
                if a.startswith(APP_PKG):
                    receiver_actions[binary_name(s.fqn)].add(a)
for n in comps['receiver']:
    simple = n.split('.')[-1]
    for f in files:
        for m in re.finditer(r'"(' + re.escape(APP_PKG) + r'\.receiver\.broadcasts\.\w+)"', f.codes):
            if ('MYBROADCAST' in m.group(1) and simple == 'MyBroadcastReceiver') or \
               ('UPDATE_BROADCAST' in m.group(1) and simple == 'UpdateBroadcastReceiver'):
                receiver_actions[n].add(m.group(1))

# JPush hands its events to the app's JPushMessageReceiver through this action (only MyJPushMessageReceiver:
# utils.JPushReceiver is not registered for it, or each event would be posted twice)
RECEIVER_ACTIONS = {APP_PKG + '.jpush.MyJPushMessageReceiver': ['cn.jpush.android.intent.RECEIVER_MESSAGE']}
for n, acts in RECEIVER_ACTIONS.items():
    if n in comps['receiver']:
        receiver_actions[n].update(acts)
    else:
        report['manifest'].append('receiver %s not in the tree (its intent-filter left out)' % n)

# older copies of the push receiver and service stay out of the build (build.never): declare the jpush ones only
for kind, n in (('receiver', APP_PKG + '.utils.JPushReceiver'), ('service', APP_PKG + '.utils.JPushService')):
    if n in comps[kind]:
        comps[kind].remove(n)

ml = ['<?xml version="1.0" encoding="utf-8"?>\n',
      '<manifest xmlns:android="http://schemas.android.com/apk/res/android"\n    package="%s"\n' % APP_PKG,
      '    android:versionCode="1"\n    android:versionName="1.0">\n\n',
      '    <uses-sdk android:minSdkVersion="21" android:targetSdkVersion="34"/>\n\n']
ml += ['    <uses-permission android:name="%s"/>\n' % p for p in sorted(perms)]
ml.append('\n    <application\n        android:name=".App"\n        android:allowBackup="false"\n'
          '        android:icon="@mipmap/ic_launcher"\n        android:label="@string/app_name"\n'
          '        android:theme="@style/AppTheme"\n        android:usesCleartextTraffic="true">\n')
for n in sorted(comps['activity']):
    if n == LAUNCHER:
        ml.append('        <activity android:name="%s" android:exported="true">\n'
                  '            <intent-filter>\n                <action android:name="android.intent.action.MAIN"/>\n'
                  '                <category android:name="android.intent.category.LAUNCHER"/>\n'
                  '            </intent-filter>\n        </activity>\n' % short(n))
    else:
        # WeChat's SDK opens <package>.wxapi.WXEntryActivity / WXPayEntryActivity from its own app
        ml.append('        <activity android:name="%s" android:exported="%s"/>\n' % (short(n), 'true' if '.wxapi.' in n else 'false'))
if LAUNCHER not in comps['activity']:
    report['manifest'].append('launcher %s is not an activity in the tree yet' % LAUNCHER)
for n in sorted(comps['service']):
    ml.append('        <service android:name="%s" android:exported="false"/>\n' % short(n))
for n in sorted(comps['receiver']):
    acts = sorted(receiver_actions.get(n, ()))
    if acts:
        ml.append('        <receiver android:name="%s" android:exported="false">\n            <intent-filter>\n%s'
                  '            </intent-filter>\n        </receiver>\n' % (short(n), ''.join(
                      '                <action android:name="%s"/>\n' % a for a in acts)))
    else:
        ml.append('        <receiver android:name="%s" android:exported="false"/>\n' % short(n))
fp_used = any('FileProvider.getUriForFile' in f.code and '.fileprovider' in f.codes for f in files)
for n in sorted(comps['provider']):
    is_fp = 'androidx.core.content.FileProvider' in ancestry(next((k for k in classes if binary_name(k) == n), n))
    segs = n.split('.')
    # its own authority: <app package>.<its package's name>.<its name> (timcommon's -> ...timcommon.fileprovider)
    auth = APP_PKG + '.' + (segs[-2] + '.' if len(segs) > 1 and not n.startswith(APP_PKG + '.') else '') + segs[-1].split('$')[-1].lower()
    if is_fp:
        ml.append('        <provider android:name="%s" android:authorities="%s" android:exported="false"\n'
                  '            android:grantUriPermissions="true">\n            <meta-data android:name="android.support.FILE_PROVIDER_PATHS"'
                  ' android:resource="@xml/file_paths"/>\n        </provider>\n' % (short(n), auth))
    else:
        ml.append('        <provider android:name="%s" android:authorities="%s" android:exported="false"/>\n' % (short(n), auth))
if fp_used:
    ml.append('        <provider android:name="androidx.core.content.FileProvider" android:authorities="%s.fileprovider"\n'
              '            android:exported="false" android:grantUriPermissions="true">\n'
              '            <meta-data android:name="android.support.FILE_PROVIDER_PATHS" android:resource="@xml/file_paths"/>\n'
              '        </provider>\n' % APP_PKG)
ml.append('    </application>\n</manifest>\n')
with open(MANIFEST, 'w') as fh:
    fh.write(''.join(ml))

# ---- check: each data-binding layout as its BindingImpl reads it ----
import xml.etree.ElementTree as ET
A = '{http://schemas.android.com/apk/res/android}'
for lay, (rel, casts, withid, count) in sorted(db_expect.items()):
    root = ET.parse(os.path.join(RES, 'layout', lay + '.xml')).getroot()
    bad = []
    if root.get(A + 'tag') != 'layout/%s_0' % lay:
        bad.append('root tag %s' % root.get(A + 'tag'))
    by_tag = {e.get(A + 'tag'): e for e in root.iter()}
    by_id = {e.get(A + 'id', '')[len('@+id/'):]: e for e in root.iter() if e.get(A + 'id')}
    for i in range(count):
        e = root if i == 0 else by_id.get(withid[i]) if i in withid else by_tag.get('binding_%d' % i)
        want = xml_tag(casts[i]) if i in casts else None
        if e is None:
            bad.append('no view for bindings[%d]' % i)
        elif want and e.tag != want and not (want == 'View'):
            bad.append('bindings[%d] is %s, the Impl casts to %s' % (i, e.tag, want))
    if bad:
        report['data-binding layouts that do not match their BindingImpl'].append('%s (%s): %s' % (lay, rel, '; '.join(bad)))

# ---- check: every view class a layout names exists (the tree, the stand-ins or the AARs' classes) ----
aar_dirs = [d for d in [os.path.join(REPO, 'target/aar')] + glob.glob('/tmp/b-*/aar') if os.path.isdir(d)]
aar_classes = set()
if aar_dirs:
    aar_dir = max(aar_dirs, key=os.path.getmtime)
    for root_, _, names in os.walk(aar_dir):
        for jn in names:
            if jn.endswith('.jar'):
                try:
                    with zipfile.ZipFile(os.path.join(root_, jn)) as z:
                        aar_classes.update(n[:-6].replace('/', '.') for n in z.namelist() if n.endswith('.class'))
                except (OSError, zipfile.BadZipFile):
                    pass
    report['AAR classes read from'].append('%s (%d classes)' % (aar_dir, len(aar_classes)))
    for t in sorted(t for t in layouts_of_class if '.' in t and not t.startswith('android.')):
        if t.replace('$', '.') not in classes and t not in aar_classes:
            report['VIEW CLASSES IN LAYOUTS THAT DO NOT EXIST (in no source, stand-in or AAR)'].append(
                '%s (%d layouts: %s)' % (t, len(layouts_of_class[t]), ', '.join(sorted(layouts_of_class[t])[:6])))

# ---------------------------------------------------------------------------------------------
# 8. report
# ---------------------------------------------------------------------------------------------
report['custom view classes without an (Context, AttributeSet) constructor or abstract'] = sorted(custom_no_ctor)
report['view types whose id got several incompatible types'] = type_conflicts
report['view classes used in layouts'] = ['%s %d' % (k, v) for k, v in sorted(view_classes.items())
                                          if '.' in k and k.split('.')[0] not in ('android',)]
tv = [t for t in view_classes if '.' in t]
report['view classes not found in the tree (library classes: they must be on the class path)'] = sorted(
    t for t in tv if t.replace('$', '.') not in classes and not t.startswith('android'))
summary = ['files scanned: %d' % len(files),
           'layouts: %d (data binding: %d), views placed: %d, ids in ids.xml: %d' % (
               len(all_layouts), len(db_layouts), layout_count_views, len(rest_ids)),
           'colors %d, drawables %d (+%d frame animations), mipmaps %d, strings %d, dimens %d, anims %d, styles %d (+AppTheme), styleables %d' % (
               len(used['color']), len(used['drawable']), len(frame_ids), len(used['mipmap']), len(strings), len(used['dimen']),
               len(used['anim']), len(used['style']), len(used['styleable'])),
           'manifest: %d activities, %d services, %d receivers, %d providers, %d permissions' % (
               len(comps['activity']), len(comps['service']), len(comps['receiver']), len(comps['provider']) + (1 if fp_used else 0), len(perms)),
           'R types used: ' + ', '.join('%s %d' % (t, len(v)) for t, v in sorted(used.items()))]
with open(args.report, 'w') as fh:
    fh.write('gen-res.py report\n\n' + '\n'.join(summary) + '\n')
    for k in sorted(report):
        if report[k]:
            fh.write('\n## %s (%d)\n' % (k, len(report[k])))
            for line in report[k]:
                fh.write('  ' + line + '\n')
print('\n'.join(summary))
print('report:', args.report)


# ---------------------------------------------------------------------------------------------
# 9. optional check: aapt over the result plus the AAR res folders of the newest build; every
#    R.<type>.<name> of the code must be in the symbol table
# ---------------------------------------------------------------------------------------------
if args.aapt:
    import subprocess
    cands = [p for p in [os.path.join(REPO, 'target/resources.ap_.args')] + glob.glob('/tmp/b-*/resources.ap_.args') if os.path.isfile(p)]
    if not cands:
        sys.exit('--aapt: no resources.ap_.args of a build found (run the build once)')
    argsf = max(cands, key=os.path.getmtime)
    toks = open(argsf).read().split()
    sdirs = [toks[i + 1] for i, t in enumerate(toks) if t == '-S' and i + 1 < len(toks) and os.path.realpath(toks[i + 1]) != os.path.realpath(RES)]
    out = '/tmp/gen-res-aapt'
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST,
           '-I', '/usr/share/android-framework-res/framework-res.apk', '-S', RES]
    for d in sdirs:
        cmd += ['-S', d]
    cmd += ['-J', out, '--output-text-symbols', out, '-F', out + '/res.ap_']
    r = subprocess.run(cmd, capture_output=True, text=True)
    print('aapt (AAR res from %s): exit %d' % (argsf, r.returncode))
    if r.returncode:
        print(r.stderr[-3000:])
        sys.exit(1)
    have = set()
    for line in open(out + '/R.txt'):
        p_ = line.split()
        have.add((p_[1], p_[2]))
    missing = set()
    for f in files:
        for m in RREF.finditer(f.code):
            q = (m.group(1) or '')[:-1]
            if q == 'android':
                continue
            if (m.group(2), m.group(3)) not in have:
                missing.add('%s.%s (%s)' % (m.group(2), m.group(3), f.rel))
    print('R references not in R.txt: %d' % len(missing))
    for x in sorted(missing)[:50]:
        print('  ' + x)
    sys.exit(1 if missing else 0)
